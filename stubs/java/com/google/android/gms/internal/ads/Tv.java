// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a timing listener interface, b(opCode, startTime).
package com.google.android.gms.internal.ads;

public interface Tv {
    void b(int opCode, long startTime);
}
