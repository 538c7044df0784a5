/*
 * A single hook, run once an ad's reward has been granted.
 */
package app.ads;

/**
 * Told when a rewarded ad has granted its reward.
 */
public interface AdCallback {
    void onAdCompleted();
}
