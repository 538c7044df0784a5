/*
 * Dispatches on kind, and only kind 7 acts: it logs under tag a2.d and passes the reward on to
 * callback, which must be assigned before the ad calls in.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Kind 7: the reward listener of a shown ad; activity is where it shows, callback is told of the reward.
 */
public final class UserEarnedRewardListener {
    public final int kind;
    public Activity activity;
    public AdCallback callback;

    public UserEarnedRewardListener(int kind) {
        this.kind = kind;
    }

    /** Called by the ad when the user has earned the reward. */
    public void onUserEarnedReward() {
        // Any kind other than 7 makes the call a no-op.
        switch (kind) {
            case 7:
                Log.d("a2.d", "User earned the reward.");
                callback.onAdCompleted();
                break;
        }
    }
}
