// Stand-in for AndroidX fragment's FragmentViewLifecycleOwner (not in the form the code calls it): the lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleRegistry;

public class ViewLifecycleOwner {
    public final Fragment fragment;
    public LifecycleRegistry registry;

    public ViewLifecycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    // The registry is made on first use.
    public void initialize() {
        if (registry == null) {
            // Only the registry is made; AndroidX also sets up the view's saved-state registry
            // here.
            registry = new LifecycleRegistry(this);
        }
    }
}
