/*
 * Lifecycle callback that AppState runs when it is handed a new current activity after the logo
 * screen closes. It expects that activity to be a MainActivity, and if it holds an ad completion
 * listener, posts a main-menu launch onto that listener's activity's UI thread. Any exception from
 * that launch is passed to ErrorReporter instead of propagating. In every branch it clears itself
 * from AppState, so it runs at most once per registration.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.lormenix.retroinvaders.MainActivity;

import lifecycle.LifecycleCallback;
import reporting.ErrorReporter;

public final class GameReadyCallback extends LifecycleCallback {
    @Override
    public final void onCloseCallback(Activity activity) {
        // A null activity passes this cast and takes the else branch; a non-null activity that is
        // not a MainActivity throws here, before the listener is cleared.
        MainActivity mainActivity = (MainActivity) activity;
        if (mainActivity != null) {
            Log.d("a2.l", "setting gameReady...");
            AdCompletionListener listener = mainActivity.adCompletionListener;
            Log.d("com.lormenix.retroinvaders.MainActivity", "setGameReady: gameReady: " + true + "; listener non-null: " + (listener != null));
            if (listener != null) {
                try {
                    MainActivity listenerActivity = listener.activity;
                    listenerActivity.getClass();
                    Log.d("com.lormenix.retroinvaders.MainActivity", "launchMainMenuFragment: launching main menu...");
                    // MainMenuRunnable mode 0 calls launchFragment("MainMenuFragment");
                    // runOnUiThread keeps that fragment work on the main thread whatever thread
                    // this callback runs on.
                    listenerActivity.runOnUiThread(new MainMenuRunnable(listenerActivity, 0));
                } catch (Exception e) {
                    ErrorReporter.report();
                }
            }
        } else {
            Log.d("a2.l", "Unable to call setGameReady: mainActivity is null");
            ErrorReporter.report();
        }
        // Without this reset, every later setCurrentActivity call would run this callback again
        // and relaunch the menu.
        AppState.getInstance().lifecycleListener = null;
    }
}
