package app.ads;

import com.lormenix.retroinvaders.MainActivity;

/**
 * Expects a non-null activity; onAdCompleted does not check it.
 */
public final class AdCompletionListener implements AdCallback {
    public final MainActivity activity;

    // Constructor to receive the MainActivity reference
    public AdCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdCompleted() {
        // Call the Activity's method to continue the process
        activity.continueAfterAd();
    }
}
