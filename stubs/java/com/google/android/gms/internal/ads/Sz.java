// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a failure record, message a and code b.
package com.google.android.gms.internal.ads;

public class Sz {
    public final String a;
    public final int b;

    public Sz(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
