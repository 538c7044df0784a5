/*
 * Click handler shared by two main-menu controls, with the action chosen by mode. Mode 0 shares
 * the player's score and discards any exception the share attempt throws. Any other mode registers
 * a MenuAdCallback in AppState and then finishes the activity hosting the menu. When AppState is
 * next given a current activity, that callback receives it.
 */
package app.ads;

import android.util.Log;
import android.view.View;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainMenuFragment fragment;

    public MainMenuClickListener(MainMenuFragment menuFragment, int mode) {
        this.mode = mode;
        fragment = menuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainMenuFragment menuFragment = fragment;
        switch (mode) {
            case 0 :
            {
                menuFragment.getClass();
                //what to do when the share score button is pressed:
                try {
                    // Any exception from building or starting the share intent is caught and
                    // dropped, so the tap cannot crash the menu.
                    MainMenuFragment.shareScore(menuFragment.context);
                } catch (Exception e) {
                }
                break;
            }
            default:
                {
                    //Registers the listener that AppState calls back once a new activity is set
                    getInstanceListener();
                    Log.d("a2.q", "Finishing activity holding MainMenuFragment...");
                    menuFragment.host.finish();
                    break;
                }
        }
    }

    /**
     * Must run before host.finish() in onClick, so the callback is already in place when the next
     * activity is set in AppState.
     */
    private void getInstanceListener() {
        MenuAdCallback callback = new MenuAdCallback(this);
        AppState.getInstance().lifecycleListener = callback;
    }
}
