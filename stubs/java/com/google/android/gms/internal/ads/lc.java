// Stand-in for Google's ads SDK request loader (obfuscated lc): checks the request on the calling thread and
// reports it back; nothing is fetched.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdRequest;
import app.callback.LoadCallback;

public final class lc {

    public final Context a;
    public final AdRequest b;

    public lc(Context context, AdRequest request) {
        this.a = context;
        this.b = request;
    }

    public void f(LoadCallback callback) {
        if (a == null) {
            callback.onError("Context cannot be null");
        } else if (b == null || !(b.value instanceof N0.B0_2)) {
            callback.onError("Invalid ad request: " + b);
        } else {
            callback.onSuccess(b);
        }
    }
}
