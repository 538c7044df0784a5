/*
 * Runs the game through NativeActivity, whose native side is loaded from the "main" library and
 * calls back into the public methods here. Game progress is kept in the "MyGamePreferences"
 * SharedPreferences: maxLevel and hiScore only ever rise, freeRounds starts at 3 and counts down
 * to 0, and roundsPlayed counts up. When no free rounds are left, each new round asks native code
 * to show a reward-ad dialog; otherwise the game continues at once. onCreate stores this activity
 * in AppState both as the current activity and as savedStates, and FragmentHostActivity screens
 * are opened through launchFragment.
 */
package com.lormenix.retroinvaders;

import app.ads.AdCompletionListener;
import app.ads.AdRequest;
import app.ads.AppState;
import app.Controller;
import app.ads.MainMenuRunnable;
import app.ads.RewardAdLoadListener;

import android.app.NativeActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdRunnable;
import com.google.android.gms.internal.ads.od;

public class MainActivity extends NativeActivity {

    private static final String TAG = "com.lormenix.retroinvaders.MainActivity";

    /**
     * Self-reference set in onCreate; launchFragment and the round counters in
     * checkAndDisplayNativeRewardAdDialog use it, so onCreate must run before either is called.
     */
    public MainActivity activity;
    public static int maxLevel;

    public boolean ready;
    public AdCompletionListener adCompletionListener;

    public void endActivity() {
        finish();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both key-down and key-up so the event never reaches the superclass,
        // and the toast is shown only for the down event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // disable back button so user cannot back out of the app; the toast shows once a press,
            // on its key-down
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Toast.makeText(this, "Back button disabled", Toast.LENGTH_SHORT).show();
            }
            return true; // Return true to consume the event
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * No super call is made, so the default finish on back never runs; a toast is shown instead.
     */
    @Override
    public final void onBackPressed() {
        // do nothing so back button is disabled
        Toast.makeText(this, "Back button deactivated.", Toast.LENGTH_LONG).show();
    }

    public void updateMaxLevel(int level) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyGamePreferences", MODE_PRIVATE);
        int maxLevel = sharedPreferences.getInt("maxLevel", 0);
        Log.d(TAG, "Reading maxLevel: " + maxLevel);

        // Writes only when the new level is higher: with 4 stored, level 3 leaves it unchanged and
        // level 5 stores 5.
        if (level > maxLevel) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("maxLevel", level);
            editor.apply(); // Save changes asynchronously
        }
    }

    public int readHiScore() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyGamePreferences", MODE_PRIVATE);
        // Returns 0 when no high score has been saved yet.
        return sharedPreferences.getInt("hiScore", 0);
    }

    public void updateHiScore(int score) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyGamePreferences", MODE_PRIVATE);
        int hiScore = sharedPreferences.getInt("hiScore", 0);
        Log.d(TAG, "Reading hiScore: " + hiScore);

        // The same rule applies as for maxLevel: only a strictly higher score replaces the stored
        // one, so a tie writes nothing.
        if (score > hiScore) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("hiScore", score);
            editor.apply(); // Save changes asynchronously
        }
    }

    public final int readFreeRounds() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyGamePreferences", MODE_PRIVATE);
        // A player with no stored value reads 3 free rounds.
        int freeRounds = sharedPreferences.getInt("freeRounds", 3);
        Log.d(TAG, "readFreeRounds: freeRounds: " + freeRounds);
        return freeRounds;
    }

    // Static method to decrement freeRounds
    public static void decrementFreeRoundsGlobal(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyGamePreferences", Context.MODE_PRIVATE);
        int freeRounds = sharedPreferences.getInt("freeRounds", 3); // Default to 3 if key does not exist
        Log.d(TAG, "decrementFreeRoundsGlobal: freeRounds: " + freeRounds);

        // The count stops at 0: with 1 stored it becomes 0, and at 0 nothing is written, so it
        // never goes negative.
        if (freeRounds > 0) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            freeRounds--;
            editor.putInt("freeRounds", freeRounds);
            editor.apply(); // Use commit() if you need to save changes immediately
        }
    }

    public static void incrementRoundsPlayedGlobal(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyGamePreferences", Context.MODE_PRIVATE);
        int roundsPlayed = sharedPreferences.getInt("roundsPlayed", 0); // Default to 0 if key does not exist
        Log.d(TAG, "Reading roundsPlayed: " + roundsPlayed);

        // Always writes, counting up from 0 when the key is missing.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        roundsPlayed++;
        editor.putInt("roundsPlayed", roundsPlayed);
        editor.apply(); // Use commit() if you need to save changes immediately
    }

    public static final int NONE = 0x0;

    /**
     * displayAds, the screen size in pixels and the AssetManager are handed to native code once,
     * at the end of onCreate.
     */
    public native void initGlobalVariables(int displayAds, int width, int height, AssetManager assetManager);

    public native void signalNativeCode();
    public native void displayNativeRewardAdDialog();
    public native void continueAfterAd();
    public native void cleanUpResources();

    public void openShareLink() {
        // The share action is posted to the UI thread because native code may call this from
        // another thread.
        runOnUiThread(new MainMenuRunnable(this, 2));
    }

    public void checkAndDisplayNativeRewardAdDialog() {
        int freeRounds = readFreeRounds();
        Log.d(TAG, "checkAndDisplayNativeRewardAdDialog: freeRounds: " + freeRounds);
        // With the default 3 free rounds, the first three calls continue at once and leave 2, 1
        // and then 0 stored; from the fourth call on, the reward-ad dialog is shown and the count
        // stays at 0.
        if (freeRounds == 0) {
            displayNativeRewardAdDialog();
        } else {
            continueAfterAd();
        }
        // The counters change after the choice above, so the free-round count read at the start
        // decides the current round.
        decrementFreeRoundsGlobal(activity);
        incrementRoundsPlayedGlobal(activity);
    }

    public final void launchFragment(String fragmentType) {
        if (activity != null) {
            // Create an Intent to launch the new Activity
            Intent intent = new Intent(activity, FragmentHostActivity.class);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing FragmentHostActivity in the task
            // to the front rather than starting a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            Bundle bundle = new Bundle();
            bundle.putString("fragment", fragmentType); // Pass the fragment type name
            intent.putExtras(bundle);

            // A failed start is only logged, so the caller continues as if nothing happened.
            try {
                startActivity(intent); // Start the FragmentHostActivity
                Log.d(TAG, "launching new FragmentHostActivity...");
            } catch (Exception e) {
                Log.d(TAG, "Failed to open fragment of type " + fragmentType + ": " + e.toString());
            }
        } else {
            Log.d(TAG, "instance is null; cannot be used to create Intent");
        }
    }

    public void watchAd() {
        AdCompletionListener adHelper = new AdCompletionListener(this);
        // The ad is shown on the UI thread with a fresh completion listener bound to this
        // activity.
        runOnUiThread(new AdRunnable(this, adHelper, 21, false));
    }

    static {
        // Loaded in the static initializer so the native methods are bound before any instance
        // runs.
        System.loadLibrary("main");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d(TAG, "onStop called");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: resuming current MainActivity");
        // The current activity is held only while this activity is in the foreground; onPause
        // clears it.
        AppState.getInstance().setCurrentActivity(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: pausing current MainActivity");
        AppState.getInstance().setCurrentActivity(null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppState.getInstance().setCurrentActivity(null);
        // Clearing savedStates is what FragmentHostActivity.onDestroy reports as the main activity
        // no longer being alive.
        AppState.getInstance().savedStates = null;
        Log.d("a2.e", "mainActivity set to null");
        Log.d(TAG, "onDestroy: destroying current MainActivity");
        // Native cleanup runs last, after AppState no longer refers to this activity.
        cleanUpResources();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(2131492893);

        ready = false;
        activity = this;

        // The application context outlives this activity, unlike savedStates, which is cleared in
        // onDestroy.
        AppState.getInstance().ownerContext = getApplicationContext(); // app-lifecycle context

        Log.d("a2.e", "appContext set");

        AppState.getInstance().setCurrentActivity(activity);
        AppState.getInstance().savedStates = activity; // main activity lifecycle context

        if (AppState.getInstance().savedStates != null) {
            Log.d("a2.e", "mainActivity set");
        } else {
            Log.d("a2.e", "mainActivity set to null");
        }

        adCompletionListener = new AdCompletionListener(this);

        runOnUiThread(new MainMenuRunnable(this, 1));

        // The initialization callback is empty, so nothing here waits for MobileAds to finish
        // before the ad load below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest builder = new AdRequest(7);
        od.a(this, "YOUR_AD_UNIT_ID", new H0.e(builder), new RewardAdLoadListener());
        Controller.getSettings().host = null;

        // The display size is measured last so that initGlobalVariables gets the full
        // default-display size in pixels, with display ads passed as 0.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        initGlobalVariables(0, displayMetrics.widthPixels, displayMetrics.heightPixels, getAssets());
    }
}
