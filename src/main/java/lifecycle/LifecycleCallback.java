/*
 * Hook that AppState runs with each activity it is handed, so implementations must cope with null.
 */
package lifecycle;

import android.app.Activity;

/**
 * Registered in AppState; called with each activity that AppState is given, null included.
 */
public abstract class LifecycleCallback {
    public abstract void onCloseCallback(Activity activity);
}
