// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a timing-with-error listener interface, x(opCode, startTime, error).
package com.google.android.gms.internal.ads;

public interface Cf {
    void x(int opCode, long startTime, String error);
}
