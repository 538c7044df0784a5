// Stand-in for AndroidX fragment's FragmentManagerViewModel (not in the form the code calls it): the retained fragments by mWho.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentManagerViewModel {
    public final HashMap<String, Fragment> retainedFragments = new HashMap<>();

    public void addRetainedFragment(Fragment fragment) {
        // Stored even after state is saved; AndroidX ignores the call then.
        retainedFragments.put(fragment.mWho, fragment);
    }

    public void removeRetainedFragment(Fragment fragment) {
        retainedFragments.remove(fragment.mWho);
    }
}
