// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a factory, a provider that makes its value on each call.
package com.google.android.gms.internal.ads;

public interface eG extends iG {
}
