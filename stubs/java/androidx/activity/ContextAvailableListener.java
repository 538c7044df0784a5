// Stand-in for AndroidX FragmentActivity's context-available listener (not in the form the code calls it): mode 1 attaches the fragment manager to its host.
package androidx.activity;

import androidx.fragment.app.FragmentHostCallbacks;

import com.lormenix.retroinvaders.FragmentHostActivity;

public class ContextAvailableListener {
    public final FragmentHostActivity activity;
    public final int mode;

    public ContextAvailableListener(FragmentHostActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void onContextAvailable() {
        if (mode == 1) {
            FragmentHostCallbacks host = activity.fragmentController.host;
            host.fragmentManager.attachController(host);
        }
    }
}
