/*
 * Two-stage timer for the logo splash, with the stage chosen by mode. Mode 0 hides the title,
 * shows the subtitle and logo, and chains a mode 1 run 2000 ms later. Any other mode registers a
 * GameReadyCallback in AppState and finishes the host with a fade. Registering before finishing
 * means the next AppState.setCurrentActivity call hands the new activity to that callback.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;
import android.view.View;

public final class LogoTimeoutRunnable implements Runnable {
    /**
     * 0 selects the first stage; any other value runs the closing stage.
     */
    public final int mode;
    public final LogoFragment frag;

    public LogoTimeoutRunnable(LogoFragment logoFragment, int mode) {
        this.mode = mode;
        frag = logoFragment;
    }

    @Override
    public final void run() {
        LogoFragment fragment = frag;
        switch (mode) {
            case 0: {
                // INVISIBLE, unlike GONE, keeps the title's layout space, so the subtitle and logo
                // do not shift when they appear.
                fragment.titleView.setVisibility(View.INVISIBLE);
                fragment.subtitleView.setVisibility(View.VISIBLE);
                fragment.logoView.setVisibility(View.VISIBLE);
                //Create a separate handler that will finish the host activity 2 seconds later
                if (fragment.host != null) {
                    Log.d("a2.l","displayRaylibLogo: Trying to create Handler...");
                    Handler raylibTextHandler = new Handler();
                    // The whole splash therefore lasts 2300 + 2000 = 4300 ms from onViewCreated.
                    // This mode 1 run is only posted when host was non-null at this point.
                    raylibTextHandler.postDelayed(new LogoTimeoutRunnable(fragment, 1), 2000);
                } else {
                    Log.d("a2.l","displayRaylibLogo: Unable to create Handler; thisActivity is null");
                }
                break;
            }
            default: {
                GameReadyCallback callback = new GameReadyCallback();
                AppState.getInstance().lifecycleListener = callback;
                Log.d("a2.l", "Finishing activity holding LogoFragment...");
                // Skips finish and the transition when the host is already finishing, so a
                // repeated close does not request them twice.
                if (!fragment.host.isFinishing()) {
                    fragment.host.finish();
                    // Called right after finish so the fade animations apply to this exit
                    // transition.
                    fragment.host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            }
        }
    }
}
