// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a holder; c stores the M3 it is given.
package com.google.android.gms.internal.ads;

public class ce {
    public M3 a;

    public void c(M3 value) {
        this.a = value;
    }
}
