// Stand-in for the Android system that starts the app (the README's start command): it launches
// MainActivity under Robolectric as the launcher would, lets the splash time run out, opens the
// activity that MainActivity starts, and prints which screen is showing. Not a test.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lormenix.retroinvaders.FragmentHostActivity;
import com.lormenix.retroinvaders.MainActivity;
import com.lormenix.retroinvaders.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * main runs only the start method through JUnitCore, prints each failure's trace and exits with 1
 * if any failed. start advances the main looper's clock by 5000 and then 2000 ms rather than
 * waiting in real time, and prints the screen before and after the first advance.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int failures = 0;
        for (Failure failure : new JUnitCore().run(Request.method(Start.class, "start")).getFailures()) {
            System.out.println(failure.getTrace());
            failures++;
        }
        System.exit(failures == 0 ? 0 : 1);
    }

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog splash = ShadowDialog.getLatestDialog();
        screen(main, splash);
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        screen(main, splash);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            screen(main, splash);
            return;
        }
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
        System.out.println("SCREEN: FragmentHostActivity showing "
                + (host.currentFragment == null ? "no fragment" : host.currentFragment.getClass().getSimpleName()));
    }

    private static void screen(MainActivity main, Dialog splash) {
        String what = "MainActivity";
        if (splash != null && splash.isShowing()) {
            boolean logo = splash.findViewById(R.id.logoImage).getVisibility() == View.VISIBLE;
            what += " with the splash dialog showing " + (logo ? "subtitle and logo" : "title");
        }
        System.out.println("SCREEN: " + what);
    }
}
