/*
 * Robolectric tests that drive MainActivity and FragmentHostActivity through the splash, the menu,
 * the reward screen, sharing, scores and the back key. Native calls show up as log entries under
 * tag libmain, whose first word names the call. The MyGamePreferences store carries freeRounds,
 * roundsPlayed and the scores between steps, and the singletons are reset before the activity is
 * built, so each test starts fresh.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import com.lormenix.retroinvaders.FragmentHostActivity;
import com.lormenix.retroinvaders.MainActivity;
import com.lormenix.retroinvaders.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {

    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void setUp() {
        AppState.instance = null;
        AdRequest.instance = null;
        // setup runs the activity up to resumed, so the splash dialog and its timer already exist
        // when each test starts.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
    }

    private SharedPreferences prefs() {
        return main.getSharedPreferences("MyGamePreferences", Context.MODE_PRIVATE);
    }

    private static List<String> nativeCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("libmain")) {
            // Only the first word is kept, so any arguments logged after the call name do not
            // affect matching.
            calls.add(item.msg.split(" ")[0]);
        }
        return calls;
    }

    private FragmentHostActivity host(String fragment) {
        // FragmentHostActivity picks the fragment to show from the fragment extra.
        Intent intent = new Intent(main, FragmentHostActivity.class).putExtra("fragment", fragment);
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    private static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose EXTRA_TEXT holds the message.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void splashShowsTitleThenLogoThenOpensMainMenu() {
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.titleText).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.subTitleText).getVisibility());
        // A back press on the splash is swallowed, so the splash keeps showing.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(splash.isShowing());
        // initGlobalVariables has already been called during setup, before the timer fires.
        assertTrue(nativeCalls().contains("initGlobalVariables"));

        // Within 5000 ms the timer's first run swaps the title for the subtitle and the logo, but
        // nothing has been started yet.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.titleText).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.subTitleText).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.logoImage).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Another 2000 ms reaches the reposted run, which closes the splash and starts the menu
        // host.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse(splash.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MainMenuFragment", next.getStringExtra("fragment"));
    }

    @Test
    public void shareNamesClearedLevelsOnlyAboveZero() {
        FragmentHostActivity menu = host("MainMenuFragment");
        menu.findViewById(R.id.sharedScore).performClick();
        // With no level stored, the share text is the generic line.
        assertEquals("I'm playing Retro Invaders. Check it out", sharedText(shadowOf(menu).getNextStartedActivity()));

        // Once level 3 is stored the text names it; openShareLink starts the chooser for a result.
        main.updateMaxLevel(3);
        main.openShareLink();
        String text = sharedText(shadowOf(main).getNextStartedActivityForResult().intent);
        assertTrue(text, text.startsWith("I cleared 3 levels"));
    }

    @Test
    public void leavingMenuCountsRoundOpensRewardScreenAndSignalsOnce() {
        // No free rounds are left, so leaving the menu must lead to the reward screen.
        prefs().edit().putInt("freeRounds", 0).commit();
        // Main is paused first so that its resume runs the code that reacts to the menu being
        // left.
        mainController.pause();
        FragmentHostActivity menu = host("MainMenuFragment");
        // Drains an intent already queued on main, so the next read sees only the one caused by
        // exit.
        shadowOf(main).getNextStartedActivity();

        // Exit finishes the menu host.
        menu.findViewById(R.id.exit).performClick();
        assertTrue(menu.isFinishing());
        // On resume one round is counted, freeRounds stays 0, the reward fragment opens and the
        // lifecycle listener is cleared.
        mainController.resume();

        assertEquals("RewardAdFragment", shadowOf(main).getNextStartedActivity().getStringExtra("fragment"));
        assertEquals(0, prefs().getInt("freeRounds", -1));
        assertEquals(1, prefs().getInt("roundsPlayed", 0));
        assertNull(AppState.getInstance().lifecycleListener);

        // A second leave counts round 2, while signalNativeCode is logged only once across both
        // leaves.
        mainController.pause();
        menu.findViewById(R.id.exit).performClick();
        mainController.resume();
        assertEquals(2, prefs().getInt("roundsPlayed", 0));
        assertEquals(1, nativeCalls().stream().filter("signalNativeCode"::equals).count());
    }

    @Test
    public void rewardScreenPlayClosesItAndExitsEndTheProcess() {
        FragmentHostActivity reward = host("RewardAdFragment");
        // Play on the reward screen only finishes its host.
        reward.findViewById(R.id.playButton).performClick();
        assertTrue(reward.isFinishing());

        AlertDialog dialog = new AlertDialog.Builder(main).create();
        dialog.show();
        // Makes System.exit throw instead of ending the JVM, so both exit handlers can run in
        // process and their status can be captured; every other permission passes.
        SecurityManager exitBlocker = new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        List<String> exits = new ArrayList<>();
        System.setSecurityManager(exitBlocker);
        try {
            // Both handlers exit with status 0, and the dialog close and the finish of main
            // asserted below must happen before the exit call throws.
            for (View.OnClickListener exit : List.of(new ExitButtonListener(dialog, main),
                    shadowOf((View) reward.findViewById(R.id.exitButton)).getOnClickListener())) {
                try {
                    exit.onClick(null);
                } catch (SecurityException e) {
                    exits.add(e.getMessage());
                }
            }
        } finally {
            // Restored in finally so the blocker does not outlive the test.
            System.setSecurityManager(null);
        }
        assertEquals(List.of("exit 0", "exit 0"), exits);
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void fourthRoundAsksForRewardDialog() {
        // Each call counts a round: the first three continue the game, and the fourth asks for the
        // reward dialog and leaves freeRounds at 0.
        for (int round = 0; round < 4; round++) {
            main.checkAndDisplayNativeRewardAdDialog();
        }
        List<String> calls = nativeCalls();
        // Keeps only the two calls that show which branch each round took.
        calls.removeIf(call -> !call.equals("continueAfterAd") && !call.equals("displayNativeRewardAdDialog"));
        assertEquals(List.of("continueAfterAd", "continueAfterAd", "continueAfterAd", "displayNativeRewardAdDialog"), calls);
        assertEquals(0, prefs().getInt("freeRounds", -1));
        assertEquals(4, prefs().getInt("roundsPlayed", 0));
    }

    @Test
    public void scoresAreStoredOnlyWhenHigher() {
        // A lower value never overwrites a higher one, for the hi score and for maxLevel alike.
        main.updateHiScore(50);
        main.updateHiScore(20);
        assertEquals(50, main.readHiScore());
        main.updateMaxLevel(4);
        main.updateMaxLevel(2);
        assertEquals(4, prefs().getInt("maxLevel", 0));
    }

    @Test
    public void backIsDisabledWithToastAndEndActivityFinishes() {
        // The key event is consumed with one toast, onBackPressed shows its own text, and
        // BackKeyBlocker a third.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("Back button disabled", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertEquals("Back button deactivated.", ShadowToast.getTextOfLatestToast());
        BackKeyBlocker blocker = new BackKeyBlocker(main);
        // Non-back keys return false so they fall through to other handlers.
        assertFalse(blocker.onKey(null, KeyEvent.KEYCODE_VOLUME_UP, null));
        assertTrue(blocker.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("Back button is disabled", ShadowToast.getTextOfLatestToast());
        main.endActivity();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rewardPromptShowsRewardDialogOnlyWithoutFreeRounds() {
        // This argument order, with rounds still free, closes both dialogs and leaves freeRounds
        // at 2.
        Dialog prompt = new Dialog(main);
        Dialog loading = new Dialog(main);
        prompt.show();
        loading.show();
        new RewardAdDialogListener(main, prompt, loading).onClick(null);
        assertFalse(prompt.isShowing());
        assertFalse(loading.isShowing());
        assertEquals(2, prefs().getInt("freeRounds", -1));

        // With none left it opens a new reward dialog whose play button is another
        // RewardAdDialogListener.
        prefs().edit().putInt("freeRounds", 0).commit();
        prompt.show();
        loading.show();
        new RewardAdDialogListener(main, prompt, loading).onClick(null);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertTrue(shadowOf((View) reward.findViewById(R.id.playButton)).getOnClickListener() instanceof RewardAdDialogListener);
        // Exit on that dialog closes it and reopens the prompt; loading stays closed, and
        // roundsPlayed reaches 2.
        reward.findViewById(R.id.exitButton).performClick();
        assertFalse(reward.isShowing());
        assertTrue(prompt.isShowing());
        assertFalse(loading.isShowing());
        assertEquals(2, prefs().getInt("roundsPlayed", 0));
    }

    @Test
    public void gameReadyWithoutActivityReportsAndClearsItself() {
        // GameReadyCallback, given a null activity, reports one error and removes itself from
        // AppState.
        AppState.getInstance().lifecycleListener = new GameReadyCallback();
        AppState.getInstance().setCurrentActivity(null);
        assertEquals(1, ShadowLog.getLogsForTag("ErrorReporter").size());
        assertNull(AppState.getInstance().lifecycleListener);
    }
}
