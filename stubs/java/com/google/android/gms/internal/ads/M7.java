// Stand-in for Google's ads SDK flag (obfuscated M7): a key and its default value; no server flags.
package com.google.android.gms.internal.ads;

public final class M7 {

    public final String a;
    public final Object b;

    public M7(String key, Object defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }

    /** The flag's current value. */
    public Object q() {
        return N0.r_2.d.c.a(this);
    }
}
