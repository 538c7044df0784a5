// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): an overlay event, code a and text b.
package com.google.android.gms.internal.ads;

public class Gw {
    public int a;
    public String b;
}
