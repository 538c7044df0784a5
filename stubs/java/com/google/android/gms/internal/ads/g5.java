// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a result record of a kind, value a and kind b.
package com.google.android.gms.internal.ads;

public class g5 {
    public final Object a;
    public final int b;

    public g5(Object value, int kind) {
        this.a = value;
        this.b = kind;
    }
}
