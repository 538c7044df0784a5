// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a value handed to ce by AdRequest.n.
package com.google.android.gms.internal.ads;

public class M3 {
}
