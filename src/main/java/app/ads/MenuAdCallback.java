/*
 * One-shot lifecycle callback that MainMenuClickListener registers before the menu's host
 * finishes. When AppState gets the next activity, it opens RewardAdFragment if no free rounds
 * remain. It then decrements free rounds, counts a played round, and signals native code the first
 * time the activity becomes ready. It always clears itself from AppState.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.lormenix.retroinvaders.MainActivity;

import lifecycle.LifecycleCallback;

public final class MenuAdCallback extends LifecycleCallback {
    public final MainMenuClickListener owner;

    public MenuAdCallback(MainMenuClickListener mainMenuClickListener) {
        this.owner = mainMenuClickListener;
    }

    @Override
    public final void onCloseCallback(Activity activity) {
        MainActivity mainActivity = (MainActivity) activity;
        if (mainActivity != null) {
            Log.d("a2.q","conditionally opening RewardAdFragment...");
            // Checked before the decrement below, so the reward screen opens when the count was
            // already 0 at the start of this round.
            if (mainActivity.readFreeRounds() == 0) {
                mainActivity.launchFragment("RewardAdFragment");
            }
            // Both counters are updated through the finished menu host, whether or not the reward
            // screen was launched.
            MainActivity.decrementFreeRoundsGlobal(owner.fragment.host);
            MainActivity.incrementRoundsPlayedGlobal(owner.fragment.host);
            // Signals the native code only once
            if (!mainActivity.ready) {
                mainActivity.ready = true;
                mainActivity.signalNativeCode();
            }
        } else {
            Log.d("a2.q", "Unable to check and launch RewardAdFragment: mainActivity is null");
        }
        // Cleared in both branches, so the callback never runs again for a later activity.
        AppState.getInstance().lifecycleListener = null;
    }
}
