/*
 * Logs the stack frame of whoever called report, as an error under tag ErrorReporter.
 */
package reporting;

import android.util.Log;

public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    /**
     * Logs an error naming the place that reported it.
     */
    public static void report() {
        // Index 0 is report itself, so index 1 is its caller.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.e(TAG, "Error reported at " + caller);
    }
}
