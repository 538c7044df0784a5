/*
 * Bundles unrelated behaviours in one class: each constructor sets a numeric kind and stores a
 * value of a matching type, and each interface or helper method casts value to the type it needs.
 * Calling a method on an instance built for another kind therefore throws ClassCastException, or
 * NullPointerException when value is null. The static helpers start ad loads: loadAndShowAd starts
 * two loads and only the first one displays, setDisplayListener attaches a FullscreenAdCallback,
 * and loadAd runs on an executor or directly depending on two flags. getInstance lazily creates
 * one shared kind-0 instance.
 */
package app.ads;

import H.v_2;
import H.w_2;

import N0.B0_2;

import R0.c;
import R0.e;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import app.callback.LoadCallback;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Cf;
import com.google.android.gms.internal.ads.Gw;
import com.google.android.gms.internal.ads.K3;
import com.google.android.gms.internal.ads.M3;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.Sz;
import com.google.android.gms.internal.ads.Tv;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.g5;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.vz;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class AdRequest implements
        FutureCallback<Object>,
        ContentInfoCompat.BuilderCompat,
        ContentInfoCompat.Compat,
        ProfileInstaller.DiagnosticsCallback,
        Tv,
        Cf,
        K3,
        R0.f_2,
        vz,
        AdCallback,
        AccessibilityViewCommand {

    /**
     * Filled by getInstance on its first call.
     */
    public static AdRequest instance;
    /**
     * Tag set by each constructor; within this class only toString reads it.
     */
    public final int kind;
    /**
     * The object every method casts to; its type follows kind, for example ContentInfo for 4,
     * ContentInfo.Builder for 3 and InputContentInfo for 9.
     */
    public Object value;

    /**
     * Creates an instance of the given kind holding the given value.
     */
    public AdRequest(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Only kinds 7 and 17 create a value here; any other kind, including the 0 used by
     * getInstance, leaves value null.
     */
    public AdRequest(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // The fixed id string added to d here is the same one saveAdapterBundle removes
                // when the adapter bundle sets _emulatorLiveAds.
                value = new B0_2();
                ((B0_2) value).d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            case 17:
                // Kind 17 starts with an empty map that can be shared across threads.
                value = new ConcurrentHashMap<>();
                break;
        }
    }

    public AdRequest(View view) { // constructor for WindowInsetsControllerCompat
        this.kind = 6;
        // The type of value depends on the platform level: API 30 and above get a w_2 whose k is
        // the view, while older levels get a nested kind-5 AdRequest holding the view.
        if (Build.VERSION.SDK_INT >= 30) {
            w_2 controller = new w_2(view, 5);
            controller.k = view;
            this.value = controller;
        } else {
            this.value = new AdRequest(view, 5);
        }
    }

    public AdRequest(WindowInsetsController view) { // constructor for WindowInsetsControllerCompat
        this.kind = 6;
        // Here the w_2 gets no view and keeps the given controller in l instead.
        w_2 controller = new w_2(null, 5);
        controller.l = view;
        this.value = controller;
    }

    public AdRequest(TextView textView) {
        this.kind = 19;
        o1.a_2.k(textView, "textView cannot be null");
        this.value = new R.g_2(textView);
    }

    public AdRequest(EditText editText) {
        this.kind = 18;
        o1.a_2.k(editText, "editText cannot be null");
        this.value = new rk(editText);
    }

    /**
     * The cast throws ClassCastException for anything that is not an InputContentInfo, but null
     * passes and fails later in requestContentPermission.
     */
    public AdRequest(Object inputContentInfo) {
        kind = 9;
        value = (InputContentInfo) inputContentInfo;
    }

    public AdRequest(ContentInfo contentInfo) {
        kind = 4;
        // Rejecting null here makes the ContentInfo getters fail at construction rather than on
        // first use.
        Objects.requireNonNull(contentInfo);
        value = contentInfo;
    }

    public AdRequest(ClipData clip, int sourceInt) {
        kind = 3;
        // Kind 3 holds a ContentInfo.Builder for setFlags, setExtras, setLinkUri and build;
        // ContentInfo exists only on API 31 and above.
        value = new ContentInfo.Builder(clip, sourceInt);
    }

    /**
     * <p>
     * Loads an ad with the specified request.
     * <br>
     * Requests for an ad to be displayed when it is ready.
     * </p>
     *
     * @param activity The activity that will be used to display the ad.
     * @param callback The callback that will be used to handle the ad's events.
     */
    public static void loadAndShowAd(
            Activity activity,
            AdCallback callback) {

        // payload for the ad displayer
        // must keep track of the activity and callback for displaying
        UserEarnedRewardListener adDisplayCallbackPayload = new UserEarnedRewardListener(7);
        // RewardAdLoadListener later passes this payload to rewardedAd.b as the
        // UserEarnedRewardListener, so the activity and callback must be set before loading
        // starts.
        adDisplayCallbackPayload.activity = activity;
        adDisplayCallbackPayload.callback = callback;

        // prepare listener to display the ad after it is loaded
        Log.d("a2.d", "Ad not loaded yet. Setting up load listener that displays after loading...");
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener();
        // onAdLoaded reads i of this rk as the Activity and j as the payload.
        rewardAdLoadListener.displayer = new rk(activity, 7, adDisplayCallbackPayload);
        // Of the two loads below, only this listener has both a displayer and shouldDisplay set,
        // so only the first loaded ad is shown.
        rewardAdLoadListener.shouldDisplay = true;

        // load the ad that is displayed once loaded
        AdRequest adRequest = new AdRequest(7);
        // Each load gets its own fresh kind-7 AdRequest, with its own B0_2, wrapped in H0.e.
        od.a(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                new H0.e(adRequest),
                rewardAdLoadListener);

        // load another ad without displaying it
        AdRequest adRequest2 = new AdRequest(7);
        // The default listener has shouldDisplay false, so when this ad loads it only attaches a
        // display listener and keeps the ad in its rewardedAd field.
        od.a(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                new H0.e(adRequest2),
                new RewardAdLoadListener());
    }

    /**
     * Loads an ad.
     *
     * @param context The context to load the ad.
     * @param adRequest The ad request.
     * @param callback The callback that receives the result.
     */
    public static void loadAd(Context context, H0.e adRequest, LoadCallback callback) {
        boolean isEnabled;
        Q7.a(context);
        // isEnabled is true only when both p8.j.q() and the Q7.Aa flag are true.
        if (((Boolean) p8.j.q()).booleanValue()) {
            isEnabled = ((Boolean) N0.r_2.d.c.a(Q7.Aa)).booleanValue();
        } else {
            isEnabled = false;
        }
        if (isEnabled) {
            c.b.execute(new B0.b_2(context, adRequest, callback, 8, false));
            // The return stops the direct lc loader from also starting after the work has been
            // handed to the executor.
            return;
        }
        // This path builds the loader on the calling thread, using the a field of the wrapped
        // request.
        lc loader = new lc(context, adRequest.a);
        loader.f(callback);
    }

    /**
     * Synchronized so two threads cannot both see null and create separate instances.
     */
    public static synchronized AdRequest getInstance() {
        if (instance == null) {
            instance = new AdRequest(0);
        }
        return instance;
    }

    public static void setDisplayListener(od rewardedAd) {
        // A new callback is made on each call; its activity stays null until RewardAdLoadListener
        // assigns it, and the same object is stored in both d and c_2.h.
        FullscreenAdCallback fullscreenAdCallback = new FullscreenAdCallback();
        rewardedAd.d = fullscreenAdCallback;
        rewardedAd.c_2.h = fullscreenAdCallback;
        Log.d("a2.d", "DisplayListener set to rewardedAd; callback set: "
                + Objects.nonNull(fullscreenAdCallback));
    }

    @Override
    public void onFailure(Throwable e) {
        // Locks on the held ak so updates from this and onSuccess do not interleave.
        synchronized (((ak) value)) {
            ((ak) value).s1(new Sz(e.getMessage(), 5));
        }
    }

    /**
     * getClass() is called only for its effect: it throws NullPointerException if value is null,
     * before any field is touched.
     */
    public void handleOverlayEvent(Gw overlayEvent) {
        ((P0.p_2) value).getClass();
        String str = overlayEvent.b;
        if (!TextUtils.isEmpty(str)) {
            // A non-empty b is stored in i unless the Q7.Qa flag is on.
            if (!((Boolean) N0.r_2.d.c.a(Q7.Qa)).booleanValue()) {
                ((P0.p_2) value).i = str;
            }
        }
        // Example: code 8161 sends onLMDOverlayFailedToOpen with {"error": "8161"}; 8152, 8153 and
        // 8155 send opened, clicked and close with empty maps; any other code except 8157 does
        // nothing.
        int i = overlayEvent.a;
        if (i != 8157) {
            switch (i) {
                case 8160:
                case 8161:
                case 8162:
                    HashMap hashMap = new HashMap();
                    hashMap.put("error", String.valueOf(i));
                    ((P0.p_2) value).c("onLMDOverlayFailedToOpen", hashMap);
                    return;
                default:
                    switch (i) {
                        case 8152:
                            ((P0.p_2) value).c("onLMDOverlayOpened", new HashMap());
                            return;
                        case 8153:
                            ((P0.p_2) value).c("onLMDOverlayClicked", new HashMap());
                            return;
                        case 8155:
                            ((P0.p_2) value).c("onLMDOverlayClose", new HashMap());
                            return;
                        default:
                            return;
                    }
            }
        }
        ((P0.p_2) value).i = null;
        ((P0.p_2) value).j = null;
        ((P0.p_2) value).h = false;
    }

    @Override
    public void onAdCompleted() {
        // promptDialog may be null, but loadingDialog is dismissed without a check and must be
        // set.
        RewardAdDialogListener listener = (RewardAdDialogListener) this.value;
        Dialog dialog = listener.promptDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        listener.loadingDialog.dismiss();
    }

    @Override
    public void b(int opCode, long startTime) {
        ((M0.h_2) this.value).o.f(opCode, System.currentTimeMillis() - startTime);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        int val;
        // When the behaviour refuses the view, nothing moves and false tells the caller the
        // command was not handled.
        if (swipeDismissBehavior.canSwipeDismissView(child)) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            val = child.getWidth();
            // Pushes the view off-screen to the side set by the swipe direction and layout
            // direction; a 300 px wide view shifts by 300 or by -300.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                val = -val;
            }
            child.offsetLeftAndRight(val);
            // Zero alpha hides the view even while it stays attached.
            child.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    @Override
    public ContentInfoCompat build() {
        // The built ContentInfo is wrapped in a new kind-4 AdRequest so that the getters work on
        // the result.
        return new ContentInfoCompat(new AdRequest(((ContentInfo.Builder) value).build()));
    }

    @Override
    public void onResultReceived(int code, Object e) {
        String retMsg;
        switch (code) {
            case ProfileInstaller.RESULT_INSTALL_SUCCESS:
                retMsg = "RESULT_INSTALL_SUCCESS";
                break;
            case ProfileInstaller.RESULT_ALREADY_INSTALLED:
                retMsg = "RESULT_ALREADY_INSTALLED";
                break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                retMsg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case ProfileInstaller.RESULT_NOT_WRITABLE:
                retMsg = "RESULT_NOT_WRITABLE";
                break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                retMsg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                retMsg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case ProfileInstaller.RESULT_IO_EXCEPTION:
                retMsg = "RESULT_IO_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION:
                retMsg = "RESULT_PARSE_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS:
                retMsg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS:
                retMsg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                // Unknown codes are logged with an empty message but are still passed on to the
                // receiver.
                retMsg = "";
                break;
        }

        // Only these three codes log the data object as a Throwable, so for them it must be a
        // Throwable or null or the cast throws.
        if ((code == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || code == ProfileInstaller.RESULT_IO_EXCEPTION
                || code == ProfileInstaller.RESULT_PARSE_EXCEPTION)) {
            Log.e("ProfileInstaller", retMsg, (Throwable) e);
        } else {
            Log.d("ProfileInstaller", retMsg);
        }

        ((ProfileInstallReceiver) value).setResultCode(code);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        // The same message is logged whatever the code and data are.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void i(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.value;
        // length is the raw byte count, not the length of the Base64 text.
        int length = body.length;
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        // Example: a 12000-byte body writes only bodydigest, an MD5 of the encoded text, plus
        // bodylength 12000; if the digest is null, only the length is written.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            // large bodies are written as a digest only
            String digest = e.a(encoded, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // bodylength is written for bodies of every size.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) value;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) value).setExtras(bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) value).setLinkUri(uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public void n(M3 m3) {
        ((ce) value).c(m3);
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) value).setFlags(flags);
    }

    @Override
    public void onSuccess(Object object) {
        // The cast runs before the lock, so a result that is not an X0.r_2 throws without ever
        // reaching s1.
        X0.r_2 result = (X0.r_2) object;
        synchronized (((ak) value)) {
            ((ak) value).s1(new g5(result, 15));
        }
    }

    @Override
    public void q(String ratioXY, int analysisMode, String outputDir, boolean generateMap) {
        // All four parameters are ignored; the call only forwards to Q on the held target when one
        // is set.
        nf target = ((P0.d_2) value).k;
        if (target != null) {
            target.Q();
        }
    }

    public void saveAdapterBundle(Bundle bundle) {
        B0_2 builder = (B0_2) this.value;
        String name = AdMobAdapter.class.getName();
        // The bundle is stored under the adapter's class name, and it must be non-null because
        // getBoolean is called on it; a missing key reads as false.
        builder.b.putBundle(name, bundle);
        if (bundle.getBoolean("_emulatorLiveAds")) {
            builder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 4 gets the ContentInfoCompat form; every other kind falls back to the
            // default Object string.
            case 4:
                return "ContentInfoCompat{" + value + "}";
            default:
                return super.toString();
        }
    }

    public void commitFragment() {
        ((androidx.fragment.app.FragmentHostCallbacks) value).fragmentManager.execPendingActions(true);
    }

    public void requestContentPermission() {
        ((InputContentInfo) value).requestPermission();
    }

    @Override
    public void x(int opCode, long startTime, String e) {
        ((M0.h_2) this.value).o.h(opCode, System.currentTimeMillis() - startTime, null, null, e);
    }

    public void requestFocusOnAnchor() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        View findFocus;
        // Text editors and views in edit mode take focus themselves; any other view defers to
        // whatever is already focused in its window.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            findFocus = view;
        } else {
            findFocus = view.getRootView().findFocus();
        }
        if (findFocus == null) {
            // Falls back to the window's content view when nothing is focused.
            findFocus = view.getRootView().findViewById(android.R.id.content);
        }
        // The v_2 task is posted only to a view whose window has focus, so it runs later on that
        // view's UI thread.
        if (findFocus != null && findFocus.hasWindowFocus()) {
            findFocus.post(new v_2(findFocus, 0));
        }
    }
}
