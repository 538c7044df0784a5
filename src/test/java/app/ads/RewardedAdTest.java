/*
 * Robolectric tests of the rewarded ad flow: watching an ad from MainActivity, playing from the
 * reward dialog, the startup preload, failures when the target activity is gone or is not
 * MainActivity, the thread a load callback runs on, and how kind 7 stores adapter extras. Ad
 * events are counted from logs under tag a2.d and native calls from logs under libmain.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.callback.LoadCallback;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.od;
import com.lormenix.retroinvaders.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    private static final String UNIT = "ca-app-pub-0000000000000000/0000000000";
    private MainActivity main;

    @Before
    public void setUp() {
        AppState.instance = null;
        AdRequest.instance = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static long logs(String tag, String start) {
        // Idling first runs any posted callbacks, so their logs exist before counting.
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag(tag).stream().filter(i -> i.msg.startsWith(start)).count();
    }

    private Dialog shown() {
        Dialog dialog = new Dialog(main);
        dialog.show();
        return dialog;
    }

    @Test
    public void watchAdShowsOneAdContinuesGameAndLoadsAnother() {
        // Expected: two loads, one show, one dismissal and two continueAfterAd calls, with main
        // left open.
        main.watchAd();
        assertEquals(2, logs("libmain", "continueAfterAd"));
        assertEquals(2, logs("a2.d", "Ad was loaded."));
        assertEquals(1, logs("a2.d", "Ad showed"));
        assertEquals(1, logs("a2.d", "Ad dismissed"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void rewardDialogPlayShowsAdThenDismissesBothOrToasts() {
        Dialog prompt = shown(), loading = shown();
        // This (prompt, loading, activity) order shows an ad: loading stays up until the looper
        // runs the show, and then both dialogs close.
        new RewardAdDialogListener(prompt, loading, main).onClick(null);
        assertTrue(loading.isShowing());
        assertEquals(1, logs("a2.d", "Ad showed"));
        assertFalse(prompt.isShowing());
        assertFalse(loading.isShowing());

        // Clearing savedStates makes the next show fail: loading stays up, no new show is logged
        // and a toast explains.
        AppState.getInstance().savedStates = null;
        loading.show();
        new RewardAdDialogListener(prompt, loading, main).onClick(null);
        assertEquals(1, logs("a2.d", "Ad showed"));
        assertTrue(loading.isShowing());
        assertEquals("Problems displaying ad. Please try later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startUpPreloadWithBadUnitIdKeepsNoAd() {
        // The startup preload uses a unit id that is rejected with code 1, so no ad is ever
        // loaded.
        assertEquals(1, logs("a2.d", "Failed to load ad: LoadAdError{code=1, message=Invalid ad unit id: YOUR_AD_UNIT_ID"));
        assertEquals(0, logs("a2.d", "Ad was loaded."));

        RewardAdLoadListener listener = new RewardAdLoadListener();
        // The same listener keeps the latest outcome: an accepted unit id sets rewardedAd, and a
        // rejected one sets it back to null.
        od.a(main, UNIT, new H0.e(new AdRequest(7)), listener);
        ShadowLooper.idleMainLooper();
        assertNotNull(listener.rewardedAd);
        od.a(main, "YOUR_AD_UNIT_ID", new H0.e(new AdRequest(7)), listener);
        ShadowLooper.idleMainLooper();
        assertNull(listener.rewardedAd);
    }

    @Test
    public void failedShowOrImpressionOffMainActivityFinishesIt() {
        List<Activity> rewarded = new ArrayList<>();
        // On a destroyed activity the show fails, the activity is finished and the reward callback
        // never runs.
        Activity gone = Robolectric.buildActivity(Activity.class).setup().destroy().get();
        AdRequest.loadAndShowAd(gone, () -> rewarded.add(gone));
        assertEquals(2, logs("a2.d", "Ad was loaded."));
        assertTrue(gone.isFinishing());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // A live activity that is not MainActivity gets the reward and is then finished, and no
        // continueAfterAd is logged.
        AdRequest.loadAndShowAd(other, () -> rewarded.add(other));
        ShadowLooper.idleMainLooper();
        assertTrue(other.isFinishing());
        assertEquals(List.of(other), rewarded);
        assertEquals(0, logs("libmain", "continueAfterAd"));
    }

    @Test
    public void loadAdReachesCallbackDirectlyUnlessBackgroundFlagSet() throws Exception {
        // A latch of 2 covers the synchronous call and the background one; the third call is
        // checked without waiting.
        AdRequest request = new AdRequest(7);
        List<String> threads = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(2);
        LoadCallback callback = new LoadCallback() {
            public void onSuccess(AdRequest r) {
                assertSame(request, r);
                threads.add(Thread.currentThread().getName());
                done.countDown();
            }

            public void onError(String e) {
                threads.add(e);
            }
        };
        // Without the flag the callback runs synchronously on the test's own thread.
        AdRequest.loadAd(main, new H0.e(request), callback);
        assertEquals(List.of(Thread.currentThread().getName()), threads);

        SharedPreferences flags = main.getSharedPreferences("google_ads_flags", 0);
        // With gads:query_info_bg_thread set, the callback runs on a thread named ads-background,
        // so the latch waits for it.
        flags.edit().putBoolean("gads:query_info_bg_thread", true).commit();
        AdRequest.loadAd(main, new H0.e(request), callback);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("ads-background", threads.get(1));
        // Clearing the flags returns the callback to the calling thread.
        flags.edit().clear().commit();
        AdRequest.loadAd(main, new H0.e(request), callback);
        assertEquals(threads.get(0), threads.get(2));
    }

    @Test
    public void kind7SaveAdapterBundleStoresExtrasDropsTestIdOnLiveAds() {
        AdRequest request = new AdRequest(7);
        // Kind 7 builds its N0.B0_2 value at construction; saveAdapterBundle stores the extras in
        // b under the adapter class name.
        N0.B0_2 built = (N0.B0_2) request.value;
        Bundle extras = new Bundle();
        request.saveAdapterBundle(extras);
        assertSame(extras, built.b.getBundle(AdMobAdapter.class.getName()));
        // d starts with one entry, which is dropped once _emulatorLiveAds is true.
        assertEquals(1, built.d.size());

        extras.putBoolean("_emulatorLiveAds", true);
        request.saveAdapterBundle(extras);
        assertTrue(built.d.isEmpty());
    }
}
