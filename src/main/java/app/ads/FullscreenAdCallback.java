package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lormenix.retroinvaders.MainActivity;

public final class FullscreenAdCallback extends FullScreenContentCallback {

    public Activity activity = null;

    @Override
    public final void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("a2.d", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("a2.d", "Ad dismissed fullscreen content.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Called when ad fails to show.
        Log.e("a2.d", "Ad failed to show fullscreen content.");

        // finish the activity
        if (activity != null) {
            // Finishing on a show failure keeps the user from being left on the activity waiting
            // for an ad that never appears.
            activity.finish();
        }
    }

    @Override
    public final void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("a2.d", "Ad recorded an impression.");

        // continue to the main activity
        if(activity != null) {
            // An exact class match is used, so a subclass of MainActivity is finished instead of
            // continued.
            if(activity.getClass() == MainActivity.class) {
                // we can do this, because we know what type of activity this is
                MainActivity mainActivity = (MainActivity) activity;
                // The impression, not the dismissal, triggers continuation, so the game resumes
                // while the ad may still be on screen.
                mainActivity.continueAfterAd();
            }
            else {
                activity.finish();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("a2.d", "Ad showed fullscreen content.");
    }
}
