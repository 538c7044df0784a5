// Stand-in for Google's ads SDK rewarded-ad load callback; no real ad is loaded.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    /** Loaded: {@code ad} is the rewarded ad. */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
