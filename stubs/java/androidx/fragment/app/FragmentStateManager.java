// Stand-in for AndroidX fragment's FragmentStateManager (not in the form the code calls it): the store's entry for one active fragment.
package androidx.fragment.app;

/**
 * Only holds the fragment; AndroidX's class moves it between states.
 */
public class FragmentStateManager {
    public final Fragment mFragment;

    public FragmentStateManager(Fragment fragment) {
        mFragment = fragment;
    }
}
