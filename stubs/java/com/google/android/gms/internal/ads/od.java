// Stand-in for Google's ads SDK rewarded ad (obfuscated od): no real ad is fetched or drawn. A load checks the
// unit id as the service would; a show runs the full-screen callback's events and grants the reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

public final class od {

    private static final Pattern UNIT_ID = Pattern.compile("ca-app-pub-\\d{16}/\\d{10}");

    public static final int ERROR_INTERNAL = 0;
    public static final int ERROR_INVALID_REQUEST = 1;

    public final String a;
    public final H0.e b;
    public final Content c_2 = new Content();

    /** The full-screen content callback. */
    public H0.s_2 d;

    private boolean shown;

    private od(String unitId, H0.e request) {
        this.a = unitId;
        this.b = request;
    }

    /** What the ad holds once loaded; {@code h} is the callback its events go to. */
    public static final class Content {
        public H0.s_2 h;
    }

    /** Loads a rewarded ad; the result is delivered on the main thread. */
    public static void a(Context context, String unitId, H0.e request, S0.b_2 callback) {
        H0.j_2 error = null;
        if (context == null) {
            error = new H0.j_2(ERROR_INTERNAL, "Context cannot be null");
        } else if (request == null) {
            error = new H0.j_2(ERROR_INVALID_REQUEST, "Ad request cannot be null");
        } else if (unitId == null || !UNIT_ID.matcher(unitId).matches()) {
            error = new H0.j_2(ERROR_INVALID_REQUEST, "Invalid ad unit id: " + unitId);
        }
        H0.j_2 failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                callback.c(failure);
            } else {
                callback.f(new od(unitId, request));
            }
        });
    }

    /** Shows the ad once: shown, impression, reward, dismissed; failure if it cannot be shown. */
    public void b(Activity activity, s1.f_2 rewardListener) {
        H0.s_2 callback = d;
        if (shown || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.d();
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.g();
            callback.e();
        }
        if (rewardListener != null) {
            rewardListener.onRewardEarned();
        }
        if (callback != null) {
            callback.b();
        }
    }
}
