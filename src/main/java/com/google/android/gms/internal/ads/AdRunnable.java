/*
 * Packs an activity, a callback, a kind and a flag so that an ad job can be posted as a Runnable;
 * run dispatches on kind and hands the activity and the callback to AdRequest.loadAndShowAd.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.ads.AdCallback;
import app.ads.AdRequest;

/**
 * Runs an ad job on the UI thread; kind 21 loads a rewarded ad and shows it on the activity.
 */
public final class AdRunnable implements Runnable {
    public final Activity activity;
    public final AdCallback callback;
    public final int kind;
    public final boolean flag;

    public AdRunnable(Activity activity, AdCallback callback, int kind, boolean flag) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Any kind other than 21 makes run a no-op.
        switch (kind) {
            case 21:
                AdRequest.loadAndShowAd(activity, callback);
                break;
        }
    }
}
