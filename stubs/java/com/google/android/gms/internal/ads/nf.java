// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): the target notified by AdRequest.q.
package com.google.android.gms.internal.ads;

public interface nf {
    void Q();
}
