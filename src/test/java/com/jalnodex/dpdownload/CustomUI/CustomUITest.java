/*
 * Checks the custom widgets: each public constructor of every font control is invoked, and the
 * resulting typeface must come from the expected asset font file. A progress dialog must also
 * display its message in a visible view once shown. One TopPicsActivity per test gives the
 * context.
 */
package com.jalnodex.dpdownload.CustomUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalnodex.dpdownload.TopPicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/** The font controls and the progress dialog. */
@RunWith(RobolectricTestRunner.class)
public class CustomUITest {
    /**
     * Any resumed activity works as the context here; no code in this class depends on
     * TopPicsActivity itself.
     */
    private final Activity activity = Robolectric.setupActivity(TopPicsActivity.class);

    private void assertFont(Class<? extends TextView> control, String asset) throws Exception {
        // The text attribute makes the two- and three-argument constructors receive a real
        // attribute set, as they would when inflated from XML.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Aa").build();
        for (Constructor<?> constructor : control.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            // The argument list is chosen by parameter count alone: one, two, or three parameters,
            // where the third is a default style of 0.
            Object[] args = types.length == 1 ? new Object[] {activity}
                    : types.length == 2 ? new Object[] {activity, attrs} : new Object[] {activity, attrs, 0};
            TextView view = (TextView) constructor.newInstance(args);
            // Robolectric's shadow typeface records the asset path as its family name, so the
            // expected value is that path. The class name in the message shows which control
            // failed.
            assertEquals(control.getSimpleName(), asset,
                    shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void eachControlDrawsInItsFontFromCodeAndXml() throws Exception {
        assertFont(MainTextView.class, "fonts/Caviar_Dreams_Bold.ttf");
        assertFont(NAATextView.class, "fonts/Gotham-Book.otf");
        assertFont(NAATextViewBold.class, "fonts/Gotham-Bold.otf");
        assertFont(NAAEditText.class, "fonts/Gotham-Medium.otf");
        assertFont(NAAButton.class, "fonts/Gotham-Book.otf");
    }

    @Test
    public void progressDialogShowsItsMessage() {
        NAAProgressDialog dialog = new NAAProgressDialog(activity);
        dialog.setMessage("Loading pictures");
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        ArrayList<View> shown = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case.
        dialog.getWindow().getDecorView().findViewsWithText(shown, "Loading pictures", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match means the message is shown once and not repeated in another view.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).isShown());
    }
}
