// Stand-in for the ads SDK's request-writer holder (obfuscated R0.g_2): the lock its JSON writers share.
package R0;

public final class g_2 {
    public static final Object b = new Object();

    private g_2() {
    }
}
