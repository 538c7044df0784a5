// Stand-in for Google's ads SDK load error (obfuscated H0.j_2); no real service produced it.
package H0;

public final class j_2 {

    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int a;
    public final String b;
    public final String c;

    public j_2(int code, String message) {
        this.a = code;
        this.b = message;
        this.c = DOMAIN;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + a + ", message=" + b + ", domain=" + c + "}";
    }
}
