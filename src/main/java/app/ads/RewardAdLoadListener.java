package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.rk;

public final class RewardAdLoadListener extends RewardedAdLoadCallback {

    public od rewardedAd = null;
    public rk displayer = null;
    public boolean shouldDisplay = false;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error.
        Log.d("a2.d", "Failed to load ad: " + adError.toString());
        // Clears any earlier ad so a failed load never leaves a stale reference behind.
        rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object reward) {
        rewardedAd = (od) reward;
        Log.d("a2.d", "Ad was loaded.");

        // adds a FullScreenContentCallback listener to the RewardedAd
        AdRequest.setDisplayListener(rewardedAd);

        // Only the listener created with shouldDisplay set shows the ad; preload listeners just
        // keep it.
        if(displayer != null && shouldDisplay) {
            Log.d("a2.d", "RewardAddLoadListener: displaying ad with displayer...");
            if (rewardedAd.d == null) {
                // set display listener
                Log.d("a2.d", "displayer: Setting display listener.");
                AdRequest.setDisplayListener(rewardedAd);
            }
            else {
                // the ad already has a fullscreen content callback
                Log.d("a2.d", "displayer: ad already has FullScreenContentCallback");
            }
            // hand the activity to the callback before showing the ad
            rewardedAd.b(((FullscreenAdCallback) rewardedAd.d).activity = (Activity) displayer.i, (UserEarnedRewardListener) displayer.j);
        }
    }
}
