// Stand-in for Google's ads SDK load error; no real service produced it.
package com.google.android.gms.ads;

public final class LoadAdError {

    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // A plain string, where the SDK's toString gives JSON.
        return "LoadAdError{code=" + code + ", message=" + message + ", domain=" + DOMAIN + "}";
    }
}
