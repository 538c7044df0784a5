// Stand-in for Google's ads SDK entry point (not served by any registry here): no ad network is contacted.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MobileAds {

    private static InitializationStatus status;

    private MobileAds() {
    }

    /** Marks the SDK (and its one adapter) ready and reports that status on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        synchronized (MobileAds.class) {
            if (status == null) {
                Map<String, Boolean> adapters = new LinkedHashMap<>();
                adapters.put(AdMobAdapter.class.getName(), true);
                status = new InitializationStatus(adapters);
            }
        }
        InitializationStatus reported = status;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(reported));
        }
    }
}
