/*
 * Hosts one fragment inside a plain ComponentActivity by driving the fragment manager held in
 * fragmentController through the activity's lifecycle callbacks. onCreate reads a "fragment" name
 * from the launching Intent, builds the matching fragment and commits it into the container, after
 * dispatchOnCreate has brought the manager to state 1. onStart, onPostResume, onPause and onStop
 * then step the manager through states 4, 5 and 7 and mirror each step in
 * mFragmentLifecycleRegistry. The mCreated, mResumed and mStopped flags record where the host is,
 * and dump reports them. The activity also registers itself as the current activity in the shared
 * AppState singleton that MainActivity maintains.
 */
package com.lormenix.retroinvaders;

import androidx.savedstate.SavedStateRegistry;

import app.ads.AppState;
import app.Controller;
import app.ads.LogoFragment;
import app.ads.MainMenuFragment;
import app.ads.RewardAdFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ContextAvailableListener;
import androidx.activity.SavedStateProviderAdapter;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallbacks;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.HostListener;
import androidx.fragment.app.ViewLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import androidx.activity.contextaware.ContextAwareHelper;

import androidx.loader.app.LoaderManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

public class FragmentHostActivity extends ComponentActivity {

    private static final String TAG = "com.lormenix.retroinvaders.FragmentHostActivity";

    /**
     * The fragment added in onCreate; it stays null when the Intent names no known fragment type
     * or carries no extras.
     */
    public Fragment currentFragment;
    /**
     * Lifecycle owned by this host and reported to fragments; it moves in step with the manager
     * through the ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY events sent
     * below.
     */
    public final LifecycleRegistry mFragmentLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Every path to the FragmentManager goes through fragmentController.host.fragmentManager, so
     * the host callbacks are bound to this activity when the instance is built.
     */
    public final Controller fragmentController = new Controller(new FragmentHostCallbacks(this), 26);
    public boolean mCreated;
    public boolean mResumed;
    /**
     * Starts true because the activity has not yet started; onStart clears it and onStop sets it
     * again.
     */
    public boolean mStopped = true;

    @Override
    public final View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        // Offers the fragment manager's inflater factory the first chance to build the view, so
        // fragment tags in layouts are resolved there; a null result means the tag was not handled
        // and the platform default runs instead.
        View retValue = this.fragmentController.host.fragmentManager.layoutInflaterFactory.onCreateView(view, name, context, attrs);
        if (retValue == null) {
            return super.onCreateView(view, name, context, attrs);
        } else {
            return retValue;
        }
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // Same as the four-argument overload, but with no parent view passed to the factory.
        View retValue = this.fragmentController.host.fragmentManager.layoutInflaterFactory.onCreateView(null, name, context, attrs);
        if (retValue == null) {
            return super.onCreateView(name, context, attrs);
        } else {
            return retValue;
        }
    }

    /**
     * Hooks are registered in the constructor so they exist before onCreate: a saved-state
     * provider under its key, a configuration-change listener and a new-intent listener.
     */
    public FragmentHostActivity() {
        SavedStateRegistry savedStateRegistry = this.savedStateRegistryController.savedStateRegistry;
        savedStateRegistry.registerSavedStateProvider("android:support:lifecycle", new SavedStateProviderAdapter(this, 1));
        addOnConfigurationChangedListener(new HostListener(this, 0));

        HostListener hostListener = new HostListener(this, 1);
        this.onNewIntentListeners.add(hostListener);
        ContextAwareHelper contextAwareHelper = this.contextAwareHelper;
        ContextAvailableListener contextAvailableListener = new ContextAvailableListener(this, 1);
        Context context = contextAwareHelper.context;
        // If a context is already available, the listener fires at once; it is still added to the
        // list so it also runs on later context availability.
        if (context != null) {
            contextAvailableListener.onContextAvailable();
        }
        contextAwareHelper.listeners.add(contextAvailableListener);
    }

    /**
     * Walks every added fragment of the manager, recursing into child managers of fragments
     * attached to an activity, and calls sync on any fragment lifecycle or view lifecycle whose
     * state is at least STARTED. Returns true if any sync ran at this level or below, which is
     * what keeps the loop in onStop going.
     */
    public static boolean updateFragmentStates(FragmentManager manager) {
        boolean hasStateBeenUpdated = false;
        Iterator<?> it = manager.fragmentStore.getAddedFragments().iterator();
        while (it.hasNext()) {
            Fragment f = (Fragment) it.next();
            if (f != null) {
                FragmentHostCallbacks fragmentHostCallbacks = f.host;
                if ((fragmentHostCallbacks == null ? null : fragmentHostCallbacks.activity) != null) {
                    hasStateBeenUpdated |= updateFragmentStates(f.getChildFragmentManager());
                }
                ViewLifecycleOwner viewLifecycleOwner = f.viewLifecycleOwner;
                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                if (viewLifecycleOwner != null) {
                    // The view lifecycle owner is initialized before its registry is read, so the
                    // registry field is in place for the comparison below.
                    viewLifecycleOwner.initialize();
                    if (f.viewLifecycleOwner.registry.currentState.compareTo(lifecycleState) >= 0) {
                        f.viewLifecycleOwner.registry.sync();
                        hasStateBeenUpdated = true;
                    }
                }
                if (f.lifecycle.currentState.compareTo(lifecycleState) >= 0) {
                    f.lifecycle.sync();
                    hasStateBeenUpdated = true;
                }
            }
        }
        return hasStateBeenUpdated;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        // Skip the internal state for dump arguments that request special output
        boolean skipInternalState = false;
        // A null or empty argument array falls through with skipInternalState false, so the full
        // state is printed.
        if (args != null && args.length != 0) {
            switch (args[0]) {
                case "--translation":
                    // These special dump requests are handled by the platform only from the SDK
                    // level in each case; on older devices the local state is still printed.
                    skipInternalState = Build.VERSION.SDK_INT >= 31;
                    break;
                case "--dump-dumpable":
                case "--list-dumpables":
                    skipInternalState = Build.VERSION.SDK_INT >= 33;
                    break;
                case "--contentcapture":
                    skipInternalState = Build.VERSION.SDK_INT >= 29;
                    break;
                case "--autofill":
                    skipInternalState = true;
                    break;
                default:
                    break;
            }
        }
        if (!skipInternalState) {
            writer.print(prefix);
            writer.print("Local FragmentActivity ");
            // The identity hash in hex tells apart separate instances of this activity in one
            // dump.
            writer.print(Integer.toHexString(System.identityHashCode(this)));
            writer.println(" State:");
            String innerPrefix = prefix + "  ";
            writer.print(innerPrefix);
            writer.print("mCreated=");
            writer.print(this.mCreated);
            writer.print(" mResumed=");
            writer.print(this.mResumed);
            writer.print(" mStopped=");
            writer.print(this.mStopped);
            // Loader state is dumped only once an Application is attached, since the loader
            // manager is looked up through this activity.
            if (getApplication() != null) {
                LoaderManager loaderManager = LoaderManager.getInstance(this);
                loaderManager.dump(innerPrefix, writer);
            }

            // The fragment manager gets the outer prefix, not innerPrefix, so its section lines up
            // with the "Local FragmentActivity" header.
            this.fragmentController.host.fragmentManager.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The state-not-saved note goes to the controller before the superclass delivers the
        // result to any listener.
        this.fragmentController.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and moves the fragment manager to state 1 before the layout is set
        // and the fragment transaction below is committed.
        dispatchOnCreate(savedInstanceState);

        setContentView(R.layout.relativecontainerlayout);
        Log.d(TAG, "Activity created");

        // Add the current activity to the shared state
        AppState sharedState = AppState.getInstance();
        // Registers this activity as current in the shared AppState.
        sharedState.setCurrentActivity(this);

        // Retrieve the fragment type from the Intent's extras
        Bundle extras = getIntent().getExtras();
        Fragment fragment = null;

        if (extras != null) {
            if (extras.containsKey("fragment")) {
                // Only the three names below map to fragments; any other value leaves fragment
                // null, so nothing is added.
                String fragmentType = extras.getString("fragment");
                Log.d(TAG, "fragmentType: " + fragmentType);

                // Dynamically create the fragment based on its type
                if (fragmentType.equals("RewardAdFragment")) {
                    fragment = new RewardAdFragment();
                } else if (fragmentType.equals("MainMenuFragment")) {
                    fragment = new MainMenuFragment();
                } else if (fragmentType.equals("LogoFragment")) {
                    fragment = new LogoFragment();
                }
            } else {
                Log.d(TAG, "No fragment type specified");
            }

            // Assigned even when null, so an Intent without a known type clears any earlier
            // fragment reference.
            currentFragment = fragment;

            if (currentFragment != null) {
                // Add the fragment to the container
                FragmentManager manager = this.fragmentController.host.fragmentManager;
                // Builds a transaction by hand: one add operation into R.id.fragment_container
                // with no tag, committed with false as its only argument.
                BackStackRecord backStackRecord = new BackStackRecord(manager);
                backStackRecord.doAddOp(R.id.fragment_container, currentFragment, null, 1);
                backStackRecord.commitInternal(false); // Commit the transaction
                Log.d(TAG, "Opening new Fragment...");
            }
        } else {
            Log.d(TAG, "No bundle attached...");
        }
    }

    @Override
    public final void onDestroy() {
        // Runs super.onDestroy, tells the manager to destroy its fragments and then sends
        // ON_DESTROY to the host registry.
        dispatchOnDestroy();
        // A non-null savedStates means MainActivity has not been destroyed, since
        // MainActivity.onDestroy clears it.
        Log.d(TAG, "onDestroy: destroying current FragmentHostActivity; mainActivity alive: " + (AppState.getInstance().savedStates != null));
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        // After the superclass declines, only feature id 6 is passed to the fragment manager's
        // context-item dispatch; every other id returns false.
        if (featureId == 6) {
            return this.fragmentController.host.fragmentManager.dispatchContextItemSelected();
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.mResumed = false;
        // Pausing drops the manager from state 7 back to 5, before the host registry receives
        // ON_PAUSE.
        this.fragmentController.host.fragmentManager.moveToState(5);
        this.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // The manager reaches state 7 only here, after the superclass has finished resuming; the
        // three flags are cleared first, as in every forward move.
        this.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentManager fragmentManager = this.fragmentController.host.fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.dispatcher.createPendingTransitions = false;
        fragmentManager.moveToState(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.fragmentController.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        this.fragmentController.noteStateNotSaved();
        super.onResume();
        this.mResumed = true;
        // Runs any pending fragment transactions once the activity is resumed.
        this.fragmentController.host.fragmentManager.execPendingActions(true);
    }

    @Override
    public final void onStart() {
        this.fragmentController.noteStateNotSaved();
        super.onStart();
        this.mStopped = false;
        FragmentHostCallbacks fragmentHostCallbacks = this.fragmentController.host;
        // The move to state 4 happens only on the first start; after a stop, onStop has already
        // left the manager at 4, so the move to 5 at the end is enough.
        if (!this.mCreated) {
            this.mCreated = true;
            FragmentManager fragmentManager = fragmentHostCallbacks.fragmentManager;
            fragmentManager.stateSaved = false;
            fragmentManager.stopped = false;
            fragmentManager.dispatcher.createPendingTransitions = false;
            fragmentManager.moveToState(4);
        }
        // Pending transactions, such as the one committed in onCreate, are executed before
        // ON_START is sent and the manager moves to state 5.
        fragmentHostCallbacks.fragmentManager.execPendingActions(true);
        this.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        FragmentManager fragmentManager2 = this.fragmentController.host.fragmentManager;
        fragmentManager2.stateSaved = false;
        fragmentManager2.stopped = false;
        fragmentManager2.dispatcher.createPendingTransitions = false;
        fragmentManager2.moveToState(5);
    }

    @Override
    public final void onStateNotSaved() {
        this.fragmentController.noteStateNotSaved();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.mStopped = true;
        // Repeat until no fragment state changes any more
        do {
        } while (updateFragmentStates(this.fragmentController.host.fragmentManager));
        // The loop above repeats while updateFragmentStates reports a sync; after it, the manager
        // is flagged as stopped and moved back to state 4.
        FragmentManager fragmentManager = this.fragmentController.host.fragmentManager;
        fragmentManager.stopped = true;
        fragmentManager.dispatcher.createPendingTransitions = true;
        fragmentManager.moveToState(4);
        this.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /**
     * Calls super.onCreate and moves the manager to state 1; onCreate calls this first, before
     * setContentView.
     */
    public final void dispatchOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FragmentManager fragmentManager = this.fragmentController.host.fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.dispatcher.createPendingTransitions = false;
        fragmentManager.moveToState(1);
    }

    /**
     * Order matters: the superclass tears down first, then the fragments, then observers of the
     * host lifecycle see ON_DESTROY.
     */
    public final void dispatchOnDestroy() {
        super.onDestroy();
        this.fragmentController.host.fragmentManager.dispatchDestroy();
        this.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
