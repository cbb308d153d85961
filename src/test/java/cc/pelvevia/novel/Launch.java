/*
 * Builds each screen with Robolectric, starting from the launcher intent, and prints the visible
 * view tree. It then moves the main looper 3 seconds forward and takes the next started intent as
 * the following screen. The walk stops when a screen starts nothing.
 */
package cc.pelvevia.novel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: opens the launcher's screen and prints it and each screen that follows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null if the manifest has no launcher activity, and then the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The class is loaded by name from the intent's component; an intent without a
            // component would throw here.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            print(activity.findViewById(android.R.id.content), "  ");
            // Three seconds covers the splash stub's timer, so a screen that moves on after its ad
            // has started its next screen before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Takes and removes the next queued start; if a screen starts several, only the first
            // one is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() == View.VISIBLE) {
            // A view without an id prints no name; an id with no resource entry would make
            // getResourceEntryName throw.
            String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
            // TextViews and their subclasses, buttons included, also print their text; the stub's
            // ad box prints as "TextView 广告".
            System.out.println(indent + view.getClass().getSimpleName() + id + (view instanceof TextView ? " " + ((TextView) view).getText() : ""));
            // The ViewGroup check sits in the loop condition, so leaf views run no iterations.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
