// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a provider of one value.
package com.google.android.gms.internal.ads;

public interface iG {
    Object f();
}
