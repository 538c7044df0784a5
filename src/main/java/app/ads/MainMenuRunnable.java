/*
 * Main-thread task for MainActivity with three modes. Mode 0 shows the main menu fragment;
 * GameReadyCallback posts this mode through runOnUiThread. Mode 1 shows the logo layout as a
 * transparent dialog that ignores back presses, then hands its views, the dialog and the context
 * to an AdDismissTimer 5000 ms later. Any other mode shares the score through the activity's
 * activity field.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormenix.retroinvaders.MainActivity;
import com.lormenix.retroinvaders.R;

import timers.AdDismissTimer;

public final class MainMenuRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainMenuRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 : {
                // launchFragment is called with the fragment's name as a plain string.
                activity.launchFragment("MainMenuFragment");
                break;
            }
            case 1 :
            {
                //Shows the raylib splash screen in a dialog
                Dialog raylibDialog;
                TextView titleView;
                TextView subtitleView;
                ImageView logoView;
                View dialog;
                Handler timeoutHandler;

                // The dialog is built on activity.activity, a field of MainActivity, rather than
                // on the MainActivity itself, with the transparent dialog style.
                raylibDialog = new Dialog(activity.activity, R.style.transparentDialog);
                raylibDialog.setContentView(R.layout.fragment_raylib_logo);
                // android.R.id.content is the dialog's content root, so the logo views are looked
                // up beneath it.
                dialog = raylibDialog.findViewById(android.R.id.content);
                titleView = dialog.findViewById(R.id.titleText);
                subtitleView = dialog.findViewById(R.id.subTitleText);
                logoView = dialog.findViewById(R.id.logoImage);
                //Creates an OnKeyListener that blocks the dialog from being dismissed when the back key is pressed
                DialogInterface.OnKeyListener dialogKeyListener = new BackKeyConsumer();
                //Attaches OnKeyListener that blocks the dialog from being dismissed when the back key is pressed
                raylibDialog.setOnKeyListener(dialogKeyListener);

                // The dialog is shown before the timer is posted, so the 5000 ms delay starts with
                // it already visible.
                raylibDialog.show();
                timeoutHandler = new Handler();
                // The Handler uses this thread's Looper, so AdDismissTimer runs back on the thread
                // that showed the dialog.
                timeoutHandler.postDelayed(new AdDismissTimer(titleView, subtitleView, logoView, raylibDialog, activity.activity), 5000);
                break;
            }
            default : {
                // Reached for every mode other than 0 and 1; as the last case it needs no break.
                MainMenuFragment.shareScore(activity.activity);
            }
        }
    }
}
