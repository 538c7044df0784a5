// Stand-in for AndroidX fragment's FragmentManager (not in the form the code calls it): moves the added fragments through the host's states.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.ads.AppState;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    // States as the host drives them: 1 created, 4 activity created, 5 started, 7 resumed; 0 destroyed.
    public final AppState fragmentStore = new AppState(0);
    public final FragmentManagerViewModel viewModel = new FragmentManagerViewModel();
    public final FragmentLayoutInflaterFactory layoutInflaterFactory = new FragmentLayoutInflaterFactory(this);
    public final Dispatcher dispatcher = new Dispatcher();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public FragmentHostCallbacks host;
    public int curState;
    public boolean stateSaved;
    public boolean stopped;
    public boolean destroyed;

    public static final class Dispatcher {
        // While set (the host is stopped), transactions stay pending instead of running.
        public boolean createPendingTransitions;
    }

    public FragmentManager() {
        fragmentStore.lifecycleListener = viewModel;
    }

    public void attachController(FragmentHostCallbacks host) {
        this.host = host;
    }

    public void addFragment(Fragment fragment) {
        fragmentStore.makeActive(new FragmentStateManager(fragment));
        fragmentStore.addFragment(fragment);
        if (fragment.mRetainInstance) {
            viewModel.addRetainedFragment(fragment);
        }
    }

    // Runs the queued transactions and brings their fragments to the current state; false if none ran.
    public boolean execPendingActions(boolean allowStateLoss) {
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after the state was saved");
        }
        if (dispatcher.createPendingTransitions || pendingActions.isEmpty()) {
            return false;
        }
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        moveToState(curState);
        return true;
    }

    public void moveToState(int newState) {
        curState = newState;
        for (Fragment f : fragmentStore.getAddedFragments()) {
            moveFragment(f, newState);
        }
    }

    /**
     * Only the lifecycle registries and the view change here; AndroidX would also call the
     * fragment's onCreate, onStart and similar callbacks and move its child fragment manager
     * along.
     */
    void moveFragment(Fragment f, int to) {
        if (f.mState < to) {
            if (f.mState < 1 && to >= 1) {
                f.host = host;
                f.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }
            if (f.mState < 4 && to >= 4 && f.mView == null && f.getActivity() != null) {
                ViewGroup container = f.mContainerId == 0 ? null : f.getActivity().findViewById(f.mContainerId);
                View view = createView(f, f.getActivity().getLayoutInflater(), container);
                if (view != null && container != null) {
                    container.addView(view);
                }
            }
            if (f.mState < 5 && to >= 5) {
                dispatch(f, Lifecycle.Event.ON_START);
            }
            if (f.mState < 7 && to >= 7) {
                dispatch(f, Lifecycle.Event.ON_RESUME);
            }
        } else if (f.mState > to) {
            if (f.mState >= 7 && to < 7) {
                dispatch(f, Lifecycle.Event.ON_PAUSE);
            }
            if (f.mState >= 5 && to < 5) {
                dispatch(f, Lifecycle.Event.ON_STOP);
            }
            if (to < 4 && f.mView != null) {
                dispatch(f, Lifecycle.Event.ON_DESTROY);
                if (f.mView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) f.mView.getParent()).removeView(f.mView);
                }
                f.mView = null;
                f.viewLifecycleOwner = null;
            }
            if (f.mState >= 1 && to < 1) {
                f.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                f.host = null;
            }
        }
        f.mState = to;
    }

    // The view lifecycle follows the fragment's own, except for ON_CREATE/ON_DESTROY which follow the view.
    private static void dispatch(Fragment f, Lifecycle.Event event) {
        if (f.viewLifecycleOwner != null) {
            f.viewLifecycleOwner.initialize();
            f.viewLifecycleOwner.registry.handleLifecycleEvent(event);
        }
        if (event != Lifecycle.Event.ON_DESTROY) {
            f.lifecycle.handleLifecycleEvent(event);
        }
    }

    /**
     * No saved-instance Bundle reaches onCreateView or onViewCreated, while AndroidX passes the
     * restored one to both.
     */
    View createView(Fragment f, LayoutInflater inflater, ViewGroup container) {
        View view = f.onCreateView(inflater, container);
        if (view != null) {
            f.mView = view;
            f.viewLifecycleOwner = new ViewLifecycleOwner(f);
            f.viewLifecycleOwner.initialize();
            f.viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            f.onViewCreated(view);
        }
        return view;
    }

    // Destroys every added fragment, then empties the store.
    public void dispatchDestroy() {
        destroyed = true;
        // Queued transactions are dropped unrun, whereas AndroidX executes them before destroying
        // the fragments.
        pendingActions.clear();
        moveToState(0);
        for (FragmentStateManager state : fragmentStore.getActiveStates()) {
            fragmentStore.makeInactive(state);
        }
        List<Fragment> added = (List<Fragment>) fragmentStore.ownerContext;
        synchronized (added) {
            for (Fragment f : added) {
                f.mAdded = false;
            }
            added.clear();
        }
        host = null;
    }

    public boolean dispatchContextItemSelected() {
        if (curState < 1) {
            return false;
        }
        for (Fragment f : fragmentStore.getAddedFragments()) {
            if (f != null && f.onContextItemSelected()) {
                return true;
            }
        }
        return false;
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        String inner = prefix + "    ";
        writer.print(prefix);
        writer.println("FragmentManager{" + Integer.toHexString(System.identityHashCode(this)) + "} state=" + curState
                + " stateSaved=" + stateSaved + " stopped=" + stopped + " destroyed=" + destroyed);
        writer.print(prefix);
        writer.println("Active Fragments:");
        for (Fragment f : fragmentStore.getActiveFragments()) {
            writer.print(inner);
            writer.println(f);
        }
        List<Fragment> added = fragmentStore.getAddedFragments();
        writer.print(prefix);
        writer.println("Added Fragments:");
        for (int i = 0; i < added.size(); i++) {
            writer.print(inner);
            writer.println("#" + i + ": " + added.get(i));
        }
        writer.print(prefix);
        writer.println("Pending Actions: " + pendingActions.size());
    }
}
