/*
 * Robolectric tests that bind both card adapters into a real RecyclerView, write PNG files as
 * image sources and wait for Picasso to deliver them. They then check the decoded bitmap sizes,
 * the placeholder cases, the extra carried by a tap, and that rebinding a row starts no new Volley
 * threads. Every test shares one TopPicsActivity as host and a temporary folder as image source.
 */
package com.jalnodex.dpdownload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.NetworkDispatcher;
import com.jalnodex.dpdownload.POJO.Pic;
import com.jalnodex.dpdownload.POJO.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** The pic cards, the top user cards and the full image screen they open. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * JUnit gives each test method a new folder and deletes it afterwards, so the file names used
     * below never clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs once per test instance, so each test gets its own created, started and resumed host
     * activity.
     */
    private final TopPicsActivity activity = Robolectric.setupActivity(TopPicsActivity.class);

    /** Writes a PNG of the given size and returns its file:// address. */
    private String image(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        // The pixels stay all zero, which is enough because only the decoded width and height are
        // checked.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // 480 by 4000 pixels is tall enough for both rows of every list here, so each row is bound
        // and getChildCount counts every item.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 4000);
        return recyclerView;
    }

    /** Picasso decodes on its own threads and delivers after a delay on the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times: 20 ms of real sleep lets the worker threads finish, and 250 ms
        // of looper time releases delayed deliveries. The loop returns quietly on a timeout, so
        // the assertions that follow report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T holder(RecyclerView recyclerView, int position) {
        // The unchecked cast takes its type from the caller's variable, so a wrong holder type
        // fails with a ClassCastException at that assignment.
        return (T) recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static int shownWidth(ImageView imageView) {
        // Throws ClassCastException if the view holds anything other than a BitmapDrawable, for
        // example while a load is still pending.
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap().getWidth();
    }

    private static long requestThreads() {
        // Counts live threads of Volley's NetworkDispatcher type across the whole JVM, so only the
        // difference between two counts means anything.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /** Binding a row again, as scrolling does, starts no more request threads. */
    private static <H extends RecyclerView.ViewHolder> void assertRebindStartsNoThreads(RecyclerView.Adapter<H> adapter, H holder) {
        long threads = requestThreads();
        // Rebinds position 0 on the same holder, which repeats the bind that scrolling triggers.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(threads, requestThreads());
    }

    private void assertTapOpens(View card, String image) {
        card.performClick();
        // Takes the intent off Robolectric's queue of started activities, so a second tap would
        // need its own call.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(image, started.getStringExtra("image"));
    }

    private static User user(String imageUrl) {
        User user = new User();
        user.setImage_url(imageUrl);
        return user;
    }

    private static Pic pic(String thumbnail, String display) {
        Pic pic = new Pic();
        pic.setThumbnail_src(thumbnail);
        pic.setDisplay_src(display);
        return pic;
    }

    @Test
    public void picCardsLoadCroppedThumbnailsAndOpenDisplaySource() throws Exception {
        PicsAdapter adapter = new PicsAdapter(activity,
                Arrays.asList(pic(image("a.png", 600, 300), "http://a/full"), pic(image("b.png", 50, 40), "http://b/full")), "male");
        RecyclerView recyclerView = show(adapter);
        assertEquals(2, recyclerView.getChildCount());
        final PicsAdapter.CustomViewHolder first = holder(recyclerView, 0);
        final PicsAdapter.CustomViewHolder second = holder(recyclerView, 1);
        // Waits for both progress bars because the two loads finish independently and in no fixed
        // order.
        await(() -> first.progressBar.getVisibility() == View.GONE && second.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, first.progressBar.getVisibility());
        assertEquals(300, shownWidth(first.imageView));
        assertEquals(300, ((BitmapDrawable) first.imageView.getDrawable()).getBitmap().getHeight());
        assertEquals(40, shownWidth(second.imageView));

        // The tap must carry display_src, not the thumbnail address that was loaded.
        assertTapOpens(second.cardView, "http://b/full");
        assertRebindStartsNoThreads(adapter, first);
    }

    @Test
    public void userCardsLoadFullSizeAndOpenImageUrl() throws Exception {
        String url = image("u.png", 500, 400);
        TopUserAdapter adapter = new TopUserAdapter(activity, Arrays.asList(user(image("v.png", 20, 20)), user(url)));
        RecyclerView recyclerView = show(adapter);
        assertEquals(2, recyclerView.getChildCount());
        final TopUserAdapter.CustomViewHolder second = holder(recyclerView, 1);
        // User cards have no progress bar, so the wait is for any drawable to arrive.
        await(() -> second.imageView.getDrawable() != null);
        // Unlike the pic cards, the 500 by 400 picture keeps its full 500 width.
        assertEquals(500, shownWidth(second.imageView));

        assertTapOpens(second.cardView, url);
        // Rebinds the first row, which is not the row that was tapped.
        assertRebindStartsNoThreads(adapter, holder(recyclerView, 0));
    }

    @Test
    public void cardsShowPlaceholderWhenAddressIsEmptyOrLoadFails() throws Exception {
        // Gives a file address that is never written, so the load fails and the error drawable has
        // to appear.
        String missing = new File(folder.getRoot(), "missing.png").toURI().toString();
        RecyclerView pics = show(new PicsAdapter(activity, Arrays.asList(pic("", "x"), pic(missing, "y")), "female"));
        final PicsAdapter.CustomViewHolder empty = holder(pics, 0);
        final PicsAdapter.CustomViewHolder failed = holder(pics, 1);
        await(() -> failed.progressBar.getVisibility() == View.GONE);
        // The empty row is checked without waiting; only the failed row needs the wait. Every
        // placeholder case below expects width 16.
        assertEquals(16, shownWidth(empty.imageView));
        assertEquals(View.GONE, failed.progressBar.getVisibility());
        assertEquals(16, shownWidth(failed.imageView));

        // Covers both failure cases for user cards: a file that does not exist and an address left
        // null.
        RecyclerView users = show(new TopUserAdapter(activity, Arrays.asList(user(missing), user(null))));
        final TopUserAdapter.CustomViewHolder failedUser = holder(users, 0);
        final TopUserAdapter.CustomViewHolder noUrl = holder(users, 1);
        await(() -> failedUser.imageView.getDrawable() != null);
        assertEquals(16, shownWidth(failedUser.imageView));
        assertEquals(16, shownWidth(noUrl.imageView));
    }

    @Test
    public void nullListsShowNoRows() {
        // A null list must count as zero items instead of throwing during layout.
        assertEquals(0, show(new PicsAdapter(activity, null, "male")).getChildCount());
        assertEquals(0, show(new TopUserAdapter(activity, null)).getChildCount());
    }

    @Test
    public void fullImageShowsAddressFullSizeOrPlaceholder() throws Exception {
        // Runs the same check once with a real 900 by 700 file and once with an empty address that
        // takes the placeholder branch.
        for (String address : new String[] {image("full.png", 900, 700), ""}) {
            Intent intent = new Intent(activity, FullImageActivity.class).putExtra("image", address);
            final ImageView imageView = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get().findViewById(R.id.image);
            await(() -> imageView.getDrawable() != null);
            assertEquals(address.isEmpty() ? 16 : 900, shownWidth(imageView));
        }
    }
}
