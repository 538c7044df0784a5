// Stand-in for AndroidX FragmentActivity's listeners (not in the form the code calls it): mode 0 configuration change, mode 1 new intent.
package androidx.fragment.app;

import com.lormenix.retroinvaders.FragmentHostActivity;

import java.util.function.Consumer;

public class HostListener implements Consumer<Object> {
    public final FragmentHostActivity activity;
    public final int mode;

    public HostListener(FragmentHostActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    // Either event (a new Configuration or a new Intent) means the state is no longer the saved one.
    @Override
    public void accept(Object value) {
        activity.fragmentController.noteStateNotSaved();
    }
}
