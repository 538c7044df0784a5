// Stand-in for AndroidX fragment's Fragment (not in the form the code calls it): onCreateView(..) creates the view, onViewCreated(view) follows it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;

import java.util.UUID;

public class Fragment {
    public final String mWho = UUID.randomUUID().toString();
    public boolean mAdded;
    public boolean mRetainInstance;
    // The manager state this fragment has reached (1 created, 4 activity created, 5 started, 7 resumed).
    public int mState;
    public int mContainerId;
    public String mTag;
    public View mView;
    public final FragmentManager mChildFragmentManager = new FragmentManager();
    public FragmentHostCallbacks host;
    public ViewLifecycleOwner viewLifecycleOwner;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public final Activity getActivity() {
        return host == null ? null : host.activity;
    }

    public final Context getContext() {
        return host == null ? null : host.activity;
    }

    public final FragmentManager getChildFragmentManager() {
        return mChildFragmentManager;
    }

    // Creates the fragment's view; null means the fragment has none.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Always null here, while AndroidX inflates the layout id passed to the Fragment
        // constructor when there is one.
        return null;
    }

    // Called once the view from onCreateView(..) exists.
    public void onViewCreated(View view) {
    }

    // Returns true when the fragment handled the selected context item.
    public boolean onContextItemSelected() {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + mWho + "} id=0x" + Integer.toHexString(mContainerId)
                + (mTag != null ? " tag=" + mTag : "") + " state=" + mState;
    }
}
