// Stand-in for Google's ads SDK entry point (not served by any registry here): no ad network is contacted.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /** Reports the finished initialisation on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The context is unused and no adapter starts before the listener runs.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
