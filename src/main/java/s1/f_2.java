package s1;

import android.util.Log;

import app.ads.AdCallback;

/**
 * Kind 7: the reward listener of a shown ad; i is the activity, j the AdCallback told of the reward.
 */
public final class f_2 {
    public final int kind;
    public Object i;
    public Object j;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Called by the ad when the user has earned the reward. */
    public void onRewardEarned() {
        switch (kind) {
            case 7:
                Log.d("a2.d", "User earned the reward.");
                ((AdCallback) j).onAdCompleted();
                break;
        }
    }
}
