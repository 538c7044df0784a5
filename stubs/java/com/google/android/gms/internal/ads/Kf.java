// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): the context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Kf implements iG {
    public final Context a;

    public Kf(Context context) {
        this.a = context;
    }

    @Override
    public Object f() {
        return a;
    }
}
