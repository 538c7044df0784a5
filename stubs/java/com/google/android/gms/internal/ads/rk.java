// Stand-in for a Google ads SDK holder class (obfuscated rk): keeps what it is built with; it draws nothing.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.widget.EditText;

import app.ads.UserEarnedRewardListener;

public final class rk {

    public final int k;
    /** The activity to show on (kind 7), or the EditText. */
    public final Object i;
    /** The reward listener (kind 7). */
    public final Object j;

    public rk(Activity activity, int kind, UserEarnedRewardListener payload) {
        this.k = kind;
        this.i = activity;
        this.j = payload;
    }

    public rk(EditText editText) {
        this.k = 18;
        this.i = editText;
        this.j = null;
    }
}
