// Stand-in for AndroidX core's content-info compat (obfuscated H.g_2): wraps the built content.
package H;

public final class g_2 {
    /** The wrapped content (an AdRequest of kind 4 when built by the kind 3 builder). */
    public final f_2 a;

    public g_2(f_2 compat) {
        this.a = compat;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
