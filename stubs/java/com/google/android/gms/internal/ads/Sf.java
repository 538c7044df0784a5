// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): the configuration provider.
package com.google.android.gms.internal.ads;

import R0.a_2;

public class Sf implements iG {
    public final a_2 a;

    public Sf(a_2 config) {
        this.a = config;
    }

    @Override
    public Object f() {
        return a;
    }
}
