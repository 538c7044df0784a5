/*
 * Drives FragmentHostActivity under Robolectric: the intent's "fragment" extra chooses which
 * fragment fills fragment_container, and that fragment must follow the activity through start,
 * resume, pause, stop and destroy. An unknown or missing extra must show and add nothing. Other
 * tests check the fragment store's lookups, the dump text, the logo fragment's timed sequence that
 * ends with MainActivity opening the menu, and the saved-state flag.
 */
package com.lormenix.retroinvaders;

import static androidx.lifecycle.Lifecycle.State.CREATED;
import static androidx.lifecycle.Lifecycle.State.DESTROYED;
import static androidx.lifecycle.Lifecycle.State.RESUMED;
import static androidx.lifecycle.Lifecycle.State.STARTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;

import app.ads.AdRequest;
import app.ads.AppState;
import app.ads.GameReadyCallback;
import app.ads.LogoFragment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostActivityTest {

    @Before
    public void setUp() {
        // Both static instances are cleared before each test so that instances built by an earlier
        // test do not carry over into this one.
        AppState.instance = null;
        AdRequest.instance = null;
    }

    private static ActivityController<FragmentHostActivity> launch(String type) {
        Intent intent = new Intent().putExtra("fragment", type);
        return Robolectric.buildActivity(FragmentHostActivity.class, intent);
    }

    private static FragmentManager manager(FragmentHostActivity a) {
        return a.fragmentController.host.fragmentManager;
    }

    private static View v(FragmentHostActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void eachTypeIsShownInContainerAndFollowsActivityLifecycle() {
        for (String type : new String[] {"LogoFragment", "MainMenuFragment", "RewardAdFragment"}) {
            ActivityController<FragmentHostActivity> c = launch(type).create().start();
            FragmentHostActivity a = c.get();
            Fragment f = a.currentFragment;
            assertEquals(type, f.getClass().getSimpleName());
            ViewGroup box = a.findViewById(R.id.fragment_container);
            // The fragment's own view must be the container's first child.
            assertSame(f.mView, box.getChildAt(0));
            if (f instanceof LogoFragment) {
                assertSame(a, ((LogoFragment) f).host);
            } else {
                // MainMenuFragment is checked through its exit button and RewardAdFragment through
                // playButton; LogoFragment instead must hold the activity as its host.
                View button = v(a, type.startsWith("Main") ? R.id.exit : R.id.playButton);
                assertNotNull(shadowOf(button).getOnClickListener());
            }
            assertEquals(STARTED, f.lifecycle.currentState);
            c.resume();
            assertEquals(RESUMED, f.lifecycle.currentState);
            c.pause();
            assertEquals(STARTED, f.lifecycle.currentState);
            c.stop();
            assertEquals(CREATED, f.lifecycle.currentState);
            // Stopping brings the view lifecycle down to CREATED as well as the fragment's own.
            assertEquals(CREATED, f.viewLifecycleOwner.registry.currentState);
            c.start();
            assertEquals(STARTED, f.lifecycle.currentState);
            assertEquals(1, box.getChildCount());
            c.stop().destroy();
            assertEquals(DESTROYED, f.lifecycle.currentState);
            assertEquals(0, box.getChildCount());
        }
    }

    @Test
    public void unknownTypeOrMissingExtraShowsNoFragment() {
        // Three ways to get no fragment: an unknown type, an intent without the "fragment" extra,
        // and no intent at all.
        List<ActivityController<FragmentHostActivity>> cs = Arrays.asList(launch("Bogus"),
                Robolectric.buildActivity(FragmentHostActivity.class, new Intent().putExtra("other", 1)),
                Robolectric.buildActivity(FragmentHostActivity.class));
        for (ActivityController<FragmentHostActivity> c : cs) {
            FragmentHostActivity a = c.setup().get();
            assertNull(a.currentFragment);
            assertEquals(0, ((ViewGroup) v(a, R.id.fragment_container)).getChildCount());
            // Not only is nothing shown; nothing was added to the manager either.
            assertTrue(manager(a).fragmentStore.getAddedFragments().isEmpty());
            c.pause().stop().destroy();
        }
    }

    @Test
    public void storeFindsActiveAndAddedFragments() {
        FragmentHostActivity a = launch("MainMenuFragment").setup().get();
        AppState store = manager(a).fragmentStore;
        Fragment f = a.currentFragment;
        Fragment child = new Fragment();
        AppState childStore = f.getChildFragmentManager().fragmentStore;
        // The child is made active and added only in the menu fragment's child manager, so the
        // outer store can find it only by searching child managers.
        childStore.makeActive(new FragmentStateManager(child));
        childStore.addFragment(child);

        // Lookups here are keyed by each fragment's mWho, and an unknown key gives null.
        assertSame(f, store.findFragmentByTag(f.mWho));
        assertSame(child, store.findFragmentByTag(child.mWho));
        assertNull(store.findFragmentByTag("none"));
        assertSame(f, store.getActiveFragment(f.mWho));
        // Only the top fragment is active and added in this store.
        assertEquals(List.of(f), store.getActiveFragments());
        assertEquals(List.of(f), store.getAddedFragments());
        assertThrows(IllegalStateException.class, () -> store.addFragment(f));

        // Making the only state inactive hides the fragment from lookups and empties the states,
        // yet getActiveFragments still returns one null entry where it was.
        store.makeInactive(store.getActiveStates().get(0));
        assertNull(store.getActiveFragment(f.mWho));
        assertTrue(store.getActiveStates().isEmpty());
        assertEquals(Arrays.asList((Fragment) null), store.getActiveFragments());
    }

    private static String dump(FragmentHostActivity a, String... args) {
        StringWriter out = new StringWriter();
        a.dump("", null, new PrintWriter(out, true), args);
        return out.toString();
    }

    @Test
    public void dumpPrintsHostAndManagerStateUnlessAutofill() {
        FragmentHostActivity a = launch("RewardAdFragment").setup().get();
        String text = dump(a);
        // After setup the host reports created, resumed and not stopped, the text includes
        // state=7, and RewardAdFragment is listed as #0 with its mWho.
        assertTrue(text, text.contains("mCreated=true mResumed=true mStopped=false"));
        assertTrue(text, text.contains("state=7"));
        assertTrue(text, text.contains("#0: RewardAdFragment{" + a.currentFragment.mWho));
        // With --autofill, neither the host's state line nor the fragment appears.
        text = dump(a, "--autofill");
        assertFalse(text, text.contains("mCreated="));
        assertFalse(text, text.contains("RewardAdFragment"));
    }

    @Test
    public void logoShowsTitleThenLogoThenFinishesAndMenuOpens() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // MainActivity is paused first, so the test can see that the menu is started only once it
        // resumes.
        mainController.pause();
        FragmentHostActivity host = launch("LogoFragment").setup().get();
        assertEquals(View.VISIBLE, v(host, R.id.titleText).getVisibility());
        assertEquals(View.INVISIBLE, v(host, R.id.subTitleText).getVisibility());

        // The switch to subtitle and logo happens within the first 2300 ms; the finish comes
        // later, within the next 2000 ms.
        ShadowLooper.idleMainLooper(2300, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, v(host, R.id.titleText).getVisibility());
        assertEquals(View.VISIBLE, v(host, R.id.subTitleText).getVisibility());
        assertEquals(View.VISIBLE, v(host, R.id.logoImage).getVisibility());
        assertFalse(host.isFinishing());

        // 4300 ms in all: before MainActivity's own splash opens the menu at 7000 ms.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(host.isFinishing());
        assertTrue(AppState.getInstance().lifecycleListener instanceof GameReadyCallback);
        // The logo finishing alone starts nothing: the menu waits for MainActivity to resume.
        assertNull(shadowOf(main).getNextStartedActivity());

        mainController.resume();
        assertEquals("MainMenuFragment", shadowOf(main).getNextStartedActivity().getStringExtra("fragment"));
        assertNull(AppState.getInstance().lifecycleListener);
    }

    @Test
    public void savingStateMarksItSavedAndListenersClearIt() {
        ActivityController<FragmentHostActivity> c = launch("MainMenuFragment").setup();
        FragmentHostActivity a = c.get();
        FragmentManager m = manager(a);
        Bundle out = new Bundle();
        // Saving runs the lifecycle provider: its entry lands under the registry key, the manager
        // is marked saved, and both the fragment and the activity's fragment registry drop to
        // CREATED.
        c.saveInstanceState(out);
        assertTrue(out.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").containsKey("android:support:lifecycle"));
        assertTrue(m.stateSaved);
        assertEquals(CREATED, a.currentFragment.lifecycle.currentState);
        assertEquals(CREATED, a.mFragmentLifecycleRegistry.currentState);

        c.configurationChange(new Configuration(a.getResources().getConfiguration()));
        assertFalse(m.stateSaved);
        // Set again by hand so that the new intent is shown to clear the flag on its own.
        m.stateSaved = true;
        c.newIntent(new Intent());
        assertFalse(m.stateSaved);
    }
}
