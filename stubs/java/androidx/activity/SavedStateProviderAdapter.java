// Stand-in for AndroidX FragmentActivity's saved-state provider (not in the form the code calls it): mode 1 is "android:support:lifecycle".
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.lormenix.retroinvaders.FragmentHostActivity;

import androidx.savedstate.SavedStateRegistry;

public class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final FragmentHostActivity activity;
    public final int mode;

    public SavedStateProviderAdapter(FragmentHostActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    // Saving the state counts as stopping the fragments' lifecycles: they come down to CREATED and the
    // manager's state is marked saved.
    @Override
    public Bundle saveState() {
        if (mode == 1) {
            FragmentManager manager = activity.fragmentController.host.fragmentManager;
            while (FragmentHostActivity.updateFragmentStates(manager)) {
            }
            activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            manager.stateSaved = true;
        }
        return new Bundle();
    }
}
