// Stand-in for Google's ads SDK flag group (obfuscated p8); no server flags are fetched.
package com.google.android.gms.internal.ads;

public final class p8 {

    /** Background loading allowed at all. */
    public static final M7 j = new M7("gads:bg_loading_enabled", true);

    private p8() {
    }
}
