// Stand-in for the Kotlin runtime's null checks (obfuscated l2.e).
package l2;

public final class e {
    private e() {
    }

    /** Parameter check: the named parameter must not be null. */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("parameter " + name + " is null");
        }
    }

    /** Expression check: the value of the described expression must not be null. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " is null");
        }
    }
}
