// Stand-in for AndroidX fragment's FragmentHostCallbacks (not in the form the code calls it): the host activity and its fragment manager.
package androidx.fragment.app;

import com.lormenix.retroinvaders.FragmentHostActivity;

/**
 * Concrete and not generic here; AndroidX declares this class abstract.
 */
public class FragmentHostCallbacks {
    public final FragmentHostActivity activity;
    public final FragmentManager fragmentManager = new FragmentManager();

    public FragmentHostCallbacks(FragmentHostActivity activity) {
        this.activity = activity;
    }
}
