// Stand-in for Google's ads SDK flag registry (obfuscated Q7); no server flags are fetched.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Q7 {

    /** Generate the query info on the background executor. */
    public static final M7 Aa = new M7("gads:query_info_bg_thread", false);

    /** Ignore the overlay's stored query string. */
    public static final M7 Qa = new M7("gads:lmd_overlay_ignore_query", false);

    private Q7() {
    }

    /** Initialises the flags from the device's stored overrides. */
    public static void a(Context context) {
        N0.r_2.d.c.b(context);
    }
}
