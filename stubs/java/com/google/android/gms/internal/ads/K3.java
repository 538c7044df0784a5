// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): an interface taking an M3, n.
package com.google.android.gms.internal.ads;

public interface K3 {
    void n(M3 value);
}
