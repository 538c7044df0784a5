// Stand-in for AndroidX fragment's FragmentLayoutInflaterFactory (not in the form the code calls it). The app's
// layouts hold no <fragment> tags, so every view is left to the platform inflater.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class FragmentLayoutInflaterFactory implements LayoutInflater.Factory2 {
    public final FragmentManager manager;

    public FragmentLayoutInflaterFactory(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * A FragmentContainerView tag gives null too, which AndroidX would build into a container
     * view.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
