// Stand-in for Google's ads SDK full-screen content callback; no ad is drawn.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Takes no AdError, unlike the SDK's callback.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
