package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentStateManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lifecycle.LifecycleCallback;
import request.JsonBodySource;
import request.JsonWriters;

/**
 * One shared instance is created lazily by getInstance; the other constructors build separate
 * objects that are never stored here.
 */
public final class AppState implements JsonBodySource { //Singleton for quick access across the app
    public static AppState instance = null;

    // The fields are shared by several roles, so they are held as plain Objects
    public Object ownerContext;
    public Object currentActivity;
    public Object lifecycleListener;
    /**
     * Each field's real type depends on which constructor or setter filled it, so every cast below
     * assumes the matching setup.
     */
    public Object savedStates;

    //Singleton instance accessor
    public static synchronized AppState getInstance() {
        // Creation is guarded by the synchronized accessor, but the public field can still be
        // reassigned directly.
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    /**
     * Request role: uri and verb are Strings, headers is a Map and body is a byte array, as
     * writeTo expects.
     */
    public AppState(String uri, String verb, Map headers, byte[] body) {
        this.ownerContext = uri;
        this.currentActivity = verb;
        this.savedStates = headers;
        this.lifecycleListener = body;
    }

    /**
     * Mode 3 fills all four fields with other container types; any other mode gives the
     * fragment-store layout, with lifecycleListener left null.
     */
    public AppState(int mode) {
        switch (mode) {
            case 3:
                ownerContext = new ArrayMap<>();
                currentActivity = new SparseArray<>();
                savedStates = new LongSparseArray<>();
                lifecycleListener = new ArrayMap<>();
                return;
            default:
                // Fragment-store layout: ownerContext is the added list, currentActivity maps mWho
                // to state, savedStates maps mWho to Bundle.
                ownerContext = new ArrayList<>();
                currentActivity = new HashMap<>();
                savedStates = new HashMap<>();
                return;
        }
    }

    /**
     * Used by getInstance; all fields start null.
     */
    public AppState() {
    }

    // Stores the activity and hands it to the pending lifecycle listener, if any
    public void setCurrentActivity(Activity activity) {
        // The activity is stored before the callback runs, so the listener sees the new value;
        // null is passed on too.
        currentActivity = activity;
        if (activity != null) {
            Log.d("a2.e","currentActivity set as instance of "+activity.getClass().getName()+"; listener non-null: "+ (lifecycleListener != null));
        }
        else {
            Log.d("a2.e","currentActivity set to null");
        }
        // The callback is read only at this point, so a listener registered later is not called
        // until the next set.
        LifecycleCallback lifecycleCallback = (LifecycleCallback) lifecycleListener;
        if (lifecycleCallback != null) {
            lifecycleCallback.onCloseCallback(activity);
        }
    }

    /**
     * Despite the name, the match is on mWho, not a fragment tag; searching recurses into each
     * child manager.
     */
    public Fragment findFragmentByTag(String tag) {
        /*
         * Cycles through the HashMap of active fragment states, including the child fragments of each
         * fragment, until the given id matches a Fragment in the set or the HashMap of all fragment
         * states is exhausted, in which case returns a null object
         */
        for (FragmentStateManager fragmentState : ((HashMap<String, FragmentStateManager>) currentActivity).values()) {
            Fragment f;
            Fragment fragment;
            //Ignores all null objects in this set by checking if the fragment state object isn't null
            if (fragmentState != null) {
                f = fragmentState.mFragment;
                // A null tag throws here instead of returning null.
                if (!tag.equals(f.mWho)) {
                    //Checks child fragments for the id if this fragment doesn't match
                    fragment = f.mChildFragmentManager.fragmentStore.findFragmentByTag(tag);
                } else {
                    fragment = f;
                }
                //Returns the fragment that matches the id if found
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public Fragment getActiveFragment(String who) {
        // A null result can mean either an unknown id or an id that makeInactive has cleared.
        FragmentStateManager fragmentState = ((HashMap<String, FragmentStateManager>) currentActivity).get(who);
        if (fragmentState != null) {
            return fragmentState.mFragment;
        }
        return null;
    }

    public ArrayList<FragmentStateManager> getActiveStates() {
        ArrayList<FragmentStateManager> result = new ArrayList<>();
        // Entries cleared by makeInactive hold null and are skipped.
        for (FragmentStateManager fragmentState : ((HashMap<String, FragmentStateManager>) currentActivity).values()) {
            if (fragmentState != null) {
                result.add(fragmentState);
            }
        }
        return result;
    }
    /**
     * Unlike getActiveStates, null slots are kept so the list size matches the map size.
     */
    public ArrayList<Fragment> getActiveFragments() {
        ArrayList<Fragment> result = new ArrayList<>();
        for (FragmentStateManager fragmentState : ((HashMap<String, FragmentStateManager>) currentActivity).values()) {
            if (fragmentState != null) {
                result.add(fragmentState.mFragment);
            } else {
                result.add(null);
            }
        }
        return result;
    }
    public List<Fragment> getAddedFragments() {
        // The emptiness check runs outside the lock, so an add racing with it may be missed.
        if (((ArrayList<Fragment>) ownerContext).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList<Fragment>) ownerContext)) {
            // A copy is returned so callers never iterate the live list.
            return new ArrayList<>((ArrayList<Fragment>) ownerContext);
        }
    }

    /**
     * Returns the Bundle previously stored for who, or null if none.
     */
    public Bundle putSavedState(Bundle result, String who) {
        // Stores the state under the given id, or removes it when the state is null
        return result != null ? ((HashMap<String, Bundle>) savedStates).put(who, result) : ((HashMap<String, Bundle>) savedStates).remove(who);
    }

    /**
     * Duplicate adds throw; the contains check is outside the lock, so two concurrent adds of the
     * same fragment may both pass.
     */
    public void addFragment(Fragment fragment) {
        //If the fragment already exists as a member throw an exception
        if (((ArrayList<Fragment>) ownerContext).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        //Otherwise add it as a member
        synchronized (((ArrayList<Fragment>) ownerContext)) {
            ((ArrayList<Fragment>)ownerContext).add(fragment);
        }
        //Marks the fragment as added
        fragment.mAdded = true;
    }

    public void makeActive(FragmentStateManager newState) {
        //Retrieves the fragment from the fragmentState
        Fragment f = newState.mFragment;
        //Returns if a state for this fragment is already in the list of active fragment states
        if (((HashMap<String,FragmentStateManager>)currentActivity).get(f.mWho) != null) {
            return;
        }
        //Adds the fragment state to the list of active fragment states
        ((HashMap<String,FragmentStateManager>)currentActivity).put(f.mWho, newState);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + f);
        }
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        // Expects the request-role constructor; any other setup fails on the String casts.
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value((String) ownerContext);
        writer.name("verb").value((String) currentActivity);
        writer.endObject();
        // Headers are written between the firstline object and the optional body.
        JsonWriters.writeMap(writer, (Map) savedStates);
        byte[] body = (byte[]) lifecycleListener;
        // With a null body the "body" key is omitted rather than written as null.
        if (body != null) {
            writer.name("body").value(Base64.encodeToString(body, Base64.DEFAULT));
        }
        writer.endObject();
    }

    public void makeInactive(FragmentStateManager fragmentState) {
        Fragment fragment = fragmentState.mFragment;
        // Expects lifecycleListener to hold the view model in this role.
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModel) lifecycleListener).removeRetainedFragment(fragment);
        }
        //If the active fragment state stored for this fragment isn't the incoming one then return
        if (((HashMap<String,FragmentStateManager>)currentActivity).get(fragment.mWho) != fragmentState) {
            return;
        }
        //Stores a null value for this fragment's id and holds a reference to the previous value in prev
        FragmentStateManager prev = ((HashMap<String,FragmentStateManager>)currentActivity).put(fragment.mWho, null);
        if (prev == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }
}
