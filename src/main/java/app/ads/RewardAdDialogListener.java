/*
 * Click handler for the reward-ad flow; the constructor used sets the mode. Mode 0 reads
 * MainActivity's free-round count. At zero it builds a reward dialog whose play button gets a mode
 * 1 listener and whose exit button gets a dismiss listener; otherwise it dismisses the prompt.
 * Either way it then decrements free rounds, counts a played round and dismisses the loading
 * dialog. Mode 1 reads a MainActivity from AppState.savedStates and asks AdRequest to load and
 * show an ad, or shows a toast when that field is null.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lormenix.retroinvaders.MainActivity;
import com.lormenix.retroinvaders.R;

import dialogs.DialogDismissListener;

public final class RewardAdDialogListener implements View.OnClickListener {
    /**
     * Typed as Context so mode 1 can show a toast with it; mode 0 casts it back to MainActivity,
     * which its constructor guarantees.
     */
    public final Context activity;
    public final Dialog promptDialog;
    public final Dialog loadingDialog;
    public final int mode;

    /**
     * Mode 0 constructor, with the activity first; argument order alone picks the constructor and
     * therefore the mode.
     */
    public RewardAdDialogListener(MainActivity activity, Dialog promptDialog, Dialog loadingDialog) {
        mode = 0;
        this.activity = activity;
        this.promptDialog = promptDialog;
        this.loadingDialog = loadingDialog;
    }

    /**
     * Mode 1 constructor; when mode 0 builds it, loadingDialog is the new reward dialog, and
     * activity is MainActivity's activity field.
     */
    public RewardAdDialogListener(Dialog promptDialog, Dialog loadingDialog, Context activity) {
        mode = 1;
        this.promptDialog = promptDialog;
        this.loadingDialog = loadingDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View dialogView) {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    Log.d("Dialogs", "conditionally opening RewardAdDialog...");
                    int freeRounds = mainActivity.readFreeRounds();
                    Log.d("com.lormenix.retroinvaders.MainActivity", "checkAndDisplayRewardAdDialog: freeRounds: " + freeRounds);
                    // Only exactly zero opens the reward dialog; any other count, negative values
                    // included, just dismisses the prompt.
                    if (freeRounds == 0) {
                            Dialog rewardDialog = new Dialog(mainActivity.activity, R.style.transparentDialog);
                            rewardDialog.setContentView(R.layout.reward_ad_fragment);
                            View dialog = rewardDialog.findViewById(android.R.id.content);
                            Button mPlayButton = dialog.findViewById(R.id.playButton);
                            Button mExitButton = dialog.findViewById(R.id.exitButton);
                            // Uses the mode 1 constructor, so the reward dialog's play button
                            // starts the ad instead of repeating this check.
                            mPlayButton.setOnClickListener(new RewardAdDialogListener(
                                    //Passes the prompt dialog so it can be dismissed from within onClick,
                                    // if the user chooses to continue with the ad
                                    promptDialog,
                                    rewardDialog,
                                    mainActivity.activity));
                            mExitButton.setOnClickListener(new DialogDismissListener(rewardDialog, 2));
                            rewardDialog.show();
                    } else {
                        if (promptDialog != null) {
                            promptDialog.dismiss();
                        }
                    }
                    // Runs after either branch, so the round counters change whether or not the
                    // reward dialog opened.
                    MainActivity.decrementFreeRoundsGlobal(mainActivity);
                    MainActivity.incrementRoundsPlayedGlobal(mainActivity);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } else {
                    Log.d("Dialogs", "Unable to check and launch RewardAdDialog: mainActivity is null");
                }
                break;
            }
            case 1: {
                // This branch reads AppState.savedStates as a MainActivity; a null value leads to
                // the toast instead.
                MainActivity mainActivity = (MainActivity) AppState.getInstance().savedStates;
                if (mainActivity != null) {
                    AdRequest rewardCallback =
                            new AdRequest(this, 24);
                    Object missingRewardsMap = AdRequest.getInstance().value;
                    // loadAndShowAd receives the activity and the request built from this
                    // listener.
                    AdRequest.loadAndShowAd(mainActivity, rewardCallback);
                    Log.d("displayRewardAdDialog","Continuing game...");
                } else {
                    // Uses the context given to the mode 1 constructor, so the message still
                    // appears when AppState holds no activity.
                    Toast.makeText(activity, "Problems displaying ad. Please try later.", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
