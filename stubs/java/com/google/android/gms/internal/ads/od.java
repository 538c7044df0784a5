// Stand-in for Google's ads SDK rewarded ad (obfuscated od): no real ad is fetched or drawn. A load checks the
// unit id as the service would; a show runs the full-screen callback's events and grants the reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.UserEarnedRewardListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.regex.Pattern;

public final class od {

    private static final Pattern UNIT_ID = Pattern.compile("ca-app-pub-\\d{16}/\\d{10}");

    public static final int ERROR_INTERNAL = 0;
    public static final int ERROR_INVALID_REQUEST = 1;

    public final String a;
    public final H0.e b;
    public final Content c_2 = new Content();

    /** The full-screen content callback. */
    public FullScreenContentCallback d;

    private boolean shown;

    private od(String unitId, H0.e request) {
        this.a = unitId;
        this.b = request;
    }

    /** What the ad holds once loaded; {@code h} is the callback its events go to. */
    public static final class Content {
        public FullScreenContentCallback h;
    }

    /** Loads a rewarded ad; the result is delivered on the main thread. */
    public static void a(Context context, String unitId, H0.e request, RewardedAdLoadCallback callback) {
        LoadAdError error = null;
        if (context == null) {
            error = new LoadAdError(ERROR_INTERNAL, "Context cannot be null");
        } else if (request == null) {
            error = new LoadAdError(ERROR_INVALID_REQUEST, "Ad request cannot be null");
        } else if (unitId == null || !UNIT_ID.matcher(unitId).matches()) {
            error = new LoadAdError(ERROR_INVALID_REQUEST, "Invalid ad unit id: " + unitId);
        }
        LoadAdError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                callback.onAdFailedToLoad(failure);
            } else {
                callback.onAdLoaded(new od(unitId, request));
            }
        });
    }

    /** Shows the ad once: shown, impression, reward, dismissed; failure if it cannot be shown. */
    public void b(Activity activity, UserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = d;
        if (shown || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent();
            }
            return;
        }
        // Every event and the reward fire at once in this call, where the SDK sends them as the
        // user watches and grants the reward only once enough of the ad is seen.
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
