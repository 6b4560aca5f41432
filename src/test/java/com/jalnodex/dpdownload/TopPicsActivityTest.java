/*
 * Resolves the launcher activity from the app's manifest through the package manager and checks
 * that it is TopPicsActivity. It then runs that activity through create, start and resume to check
 * that its action bar is showing and that it set exactly one content view.
 */
package com.jalnodex.dpdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher activity of the manifest starts and shows its layout under an action bar. */
@RunWith(RobolectricTestRunner.class)
public class TopPicsActivityTest {

    @Test
    public void launcherStartsTopPicsUnderActionBar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns the intent for the launcher activity declared in the manifest, which is how the
        // test ties the manifest to the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(TopPicsActivity.class, launcher);

        // Starts the activity from the launch intent itself, so the manifest entry is used instead
        // of a hand-built intent.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(activity.getSupportActionBar().isShowing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exactly one child under the content frame means setContentView added a single root
        // layout.
        assertEquals(1, content.getChildCount());
    }
}
