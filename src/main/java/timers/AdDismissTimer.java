/*
 * A splash-dialog runnable that reposts itself once. The logoShown field records which step has
 * run, so the same instance first reveals the subtitle and the logo, and on its second run closes
 * the dialog and runs MainMenuRunnable with mode 0 on the activity. Any later run repeats the
 * second step.
 */
package timers;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.MainMenuRunnable;

import com.lormenix.retroinvaders.MainActivity;

/**
 * Splash dialog timer: the first run swaps the title for the subtitle and logo, the second, 2000 ms
 * later, dismisses the dialog and opens the main menu.
 */
public final class AdDismissTimer implements Runnable {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView logoView;
    public final Dialog dialog;
    public final MainActivity activity;
    public boolean logoShown;

    public AdDismissTimer(TextView titleView, TextView subtitleView, ImageView logoView, Dialog dialog, MainActivity activity) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.logoView = logoView;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!logoShown) {
            // The flag is set before reposting, so the delayed run takes the else branch.
            logoShown = true;
            titleView.setVisibility(View.INVISIBLE);
            subtitleView.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.VISIBLE);
            // The no-argument Handler binds to the calling thread's looper, so the first run must
            // happen on a looper thread such as the UI thread.
            new Handler().postDelayed(this, 2000);
        } else {
            dialog.dismiss();
            new MainMenuRunnable(activity, 0).run();
        }
    }
}
