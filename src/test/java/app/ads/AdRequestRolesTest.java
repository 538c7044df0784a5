/*
 * Robolectric tests of AdRequest as a wrapper whose constructor argument and kind choose the role
 * it plays: a content-info builder, an input-content helper, a JSON body, a profile-installer
 * result, a swipe action, an overlay event handler, future callbacks and focus requests. Static
 * singletons are cleared before each test. Results collect in got and are compared in a single
 * assertion, so the order of the calls is checked as well.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonWriter;
import android.view.PendingInsetsController;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.internal.inputmethod.IInputContentUriToken;
import com.google.android.gms.internal.ads.Gw;
import com.google.android.gms.internal.ads.M3;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.Sz;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.g5;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdRequestRolesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        // Clearing both singletons keeps state from one test out of the next.
        AppState.instance = null;
        AdRequest.instance = null;
    }

    private static AdRequest held(Object value) {
        // Every held value gets kind 0, so these cases rely on the value's type alone to pick the
        // behaviour.
        return new AdRequest(value, 0);
    }

    private static String json(R0.f_2 source) throws IOException {
        StringWriter out = new StringWriter();
        // The body writer starts with a name, so an object must already be open; closing it here
        // yields a complete string such as {"params":{...}}.
        JsonWriter writer = new JsonWriter(out).beginObject();
        source.i(writer);
        writer.endObject().close();
        return out.toString();
    }

    @Test
    public void contentInfoAndHelpers() {
        // Kind 2 acts as a builder over the clip; build wraps an AdRequest of kind 4 in mCompat
        // that holds the clip, the source, the flags, the link and the extras.
        ClipData clip = ClipData.newPlainText("", "");
        Uri link = Uri.parse("content://l");
        Bundle extras = new Bundle();
        AdRequest builder = new AdRequest(clip, 2);
        builder.setFlags(1);
        builder.setLinkUri(link);
        builder.setExtras(extras);
        AdRequest info = (AdRequest) builder.build().mCompat;
        // toString wraps the text of the wrapped object in ContentInfoCompat{...}.
        assertEquals(List.of(4, clip, 2, 1, link, extras, "ContentInfoCompat{" + info.getWrapped() + "}"),
                List.of(info.kind, info.getClip(), info.getSource(), info.getFlags(), info.getWrapped().getLinkUri(),
                        info.getWrapped().getExtras(), info.toString()));
        InputContentInfo input = new InputContentInfo(link, new ClipDescription("", new String[0]));
        // requestContentPermission must reach the token's take, and the single 9 in got shows it
        // ran exactly once.
        input.setUriToken(new IInputContentUriToken.Default() {
            public void take() {
                got.add(9);
            }
        });
        new AdRequest(input).requestContentPermission();
        assertEquals(List.of(9), got);

        // Null views are rejected at construction with these exact messages, which name the
        // parameter.
        assertEquals("textView cannot be null",
                assertThrows(NullPointerException.class, () -> new AdRequest((TextView) null)).getMessage());
        assertEquals("editText cannot be null",
                assertThrows(NullPointerException.class, () -> new AdRequest((EditText) null)).getMessage());
        View view = new View(app);
        PendingInsetsController controller = new PendingInsetsController();
        AdRequest ofController = new AdRequest(controller);
        // A View is kept in field k and a PendingInsetsController in field l of the H.w_2 value,
        // and the controller constructor sets kind 6.
        assertEquals(List.of(view, 6, controller),
                List.of(((H.w_2) new AdRequest(view).value).k, ofController.kind, ((H.w_2) ofController.value).l));
    }

    @Test
    public void bodyOrItsDigest() throws IOException {
        // A 2-byte body is written inline in encoded form, ending in an escaped newline, together
        // with bodylength 2.
        assertEquals("{\"params\":{\"body\":\"aGk=\\n\",\"bodylength\":2}}", json(held("hi".getBytes())));
        // At 10000 bytes the body is replaced by bodydigest, so the cutoff for inlining lies above
        // 2 bytes and at most 10000.
        assertEquals("{\"params\":{\"bodydigest\":\"f5a229d12b3f4bd0a283da7c2c07aace\",\"bodylength\":10000}}",
                json(held(new byte[10000])));
    }

    @Test
    public void requestJson() throws IOException {
        // AppState writes firstline with uri and verb, then the headers through the map writer,
        // then the body; the Iterable value [1,2] becomes the array ["1","2"].
        assertEquals("{\"params\":{\"firstline\":{\"uri\":\"u\",\"verb\":\"PUT\"},\"headers\":{\"a\":[\"1\",\"2\"]},\"body\":"
                + "\"aGk=\\n\"}}", json(new AppState("u", "PUT", Map.of("a", List.of(1, 2)), "hi".getBytes())::writeTo));
        // With a null body no body key is written, and the plain value 3 becomes the string "3".
        assertEquals("{\"params\":{\"firstline\":{\"uri\":\"u\",\"verb\":\"GET\"},\"headers\":{\"b\":\"3\"}}}",
                json(new AppState("u", "GET", Map.of("b", 3), null)::writeTo));
    }

    @Test
    public void profileResult() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result must be attached before a result code can be set or read on the
        // receiver.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        IOException failure = new IOException();
        // Result 7 logs at level 6 (error) with its exception and becomes the result code;
        // diagnostic 5 logs at level 3 (debug) with no throwable.
        held(receiver).onResultReceived(7, failure);
        held(receiver).onDiagnosticReceived(5, null);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ProfileInstaller")) {
            got.add(item.type + item.msg + item.throwable);
        }
        got.add(receiver.getResultCode());
        assertEquals(List.of("6RESULT_IO_EXCEPTION" + failure, "3DIAGNOSTIC_PROFILE_IS_COMPRESSEDnull", 7), got);
    }

    @Test
    public void swipeDismiss() {
        SwipeDismissBehavior swipe = new SwipeDismissBehavior();
        // direction, layout direction, left after (0: refused)
        for (int[] c : new int[][] {{0, 0, 9}, {1, 0, -9}, {0, 1, -9}, {1, 1, 9}, {0, 0, 0}}) {
            View view = new View(app) {
                public int getLayoutDirection() {
                    return c[1];
                }
            };
            // The view spans 0 to 9, so a successful swipe moves its left edge to 9 or to -9.
            view.layout(0, 0, 9, 9);
            // A disabled view is the refused case: perform returns false, and both position and
            // alpha stay unchanged.
            view.setEnabled(c[2] != 0);
            swipe.swipeDirection = c[0];
            assertEquals(c[2] != 0, held(swipe).perform(view, null));
            // For example, direction 1 with layout direction 0 gives left -9 and changed alpha,
            // and layout direction 1 flips the sign for the same swipe direction.
            assertEquals(c[2] + "" + (c[2] == 0), view.getLeft() + "" + (view.getAlpha() == 1));
        }
    }

    @Test
    public void overlayEvents() {
        // j and h are preset so the snapshots show which codes clear them; i is set from event.b
        // once an event is handled.
        P0.p_2 overlay = new P0.p_2();
        overlay.listener = (name, map) -> got.add(name + map);
        overlay.j = 1;
        overlay.h = true;
        Gw event = new Gw();
        event.b = "q";
        for (int code : new int[] {8152, 8153, 8155, 8160, 8157, 8154, 8154}) {
            // flag set for the first 8154 only
            app.getSharedPreferences("google_ads_flags", 0).edit().putBoolean(Q7.Qa.a, got.size() == 9).commit();
            // The flag is committed before Q7.a and the event, so each event sees the value set
            // for its own turn.
            Q7.a(app);
            event.a = code;
            held(overlay).handleOverlayEvent(event);
            // A snapshot of i, j and h after each event, such as q1true.
            got.add(overlay.i + overlay.j + overlay.h);
        }
        // 8152, 8153, 8155 and 8160 call the listener (8160 passes its code as error); 8157 clears
        // all three fields; 8154 with the flag on changes nothing, and with it off sets only i.
        assertEquals(List.of("onLMDOverlayOpened{}", "q1true", "onLMDOverlayClicked{}", "q1true", "onLMDOverlayClose{}",
                "q1true", "onLMDOverlayFailedToOpen{error=8160}", "q1true", "nullnullfalse", "nullnullfalse", "qnullfalse"), got);
    }

    @Test
    public void callbacksAndFocus() {
        ak failed = new ak();
        ak done = new ak();
        X0.r_2 result = new X0.r_2();
        // onFailure completes the future with an Sz holding the message and 5; onSuccess completes
        // it with a g5 holding the result and 15.
        held(failed).onFailure(new Exception("boom"));
        held(done).onSuccess(result);
        Sz failure = (Sz) failed.getNow(null);
        g5 success = (g5) done.getNow(null);
        got.addAll(List.of(failure.a, failure.b, success.a, success.b));
        M0.h_2 timing = new M0.h_2();
        timing.o = new M0.h_2.Reporter() {
            // The op times ten plus whole seconds elapsed, so b(3, five seconds ago) reports 30 +
            // 5 = 35.
            public void f(int op, long ms) {
                got.add(op * 10 + ms / 1000);
            }

            // x(4, ...) reaches h with detail and extra null and its own string last, giving
            // 45nullnull!.
            public void h(int op, long ms, String detail, String extra, String e) {
                got.add(op * 10 + ms / 1000 + detail + extra + e);
            }
        };
        long start = System.currentTimeMillis() - 5000;
        held(timing).b(3, start);
        held(timing).x(4, start, "!");
        P0.d_2 analysis = new P0.d_2();
        // While k is unset q does nothing; once k is set the same call runs it and adds Q.
        held(analysis).q("", 0, "", false);
        analysis.k = () -> got.add("Q");
        held(analysis).q("", 0, "", false);
        ce holder = new ce();
        M3 value = new M3();
        // n stores the value in holder.a.
        held(holder).n(value);
        got.add(holder.a);
        assertEquals(List.of("boom", 5, result, 15, 35L, "45nullnull!", "Q", value), got);

        // An EditText takes focus directly.
        EditText editor = new EditText(app);
        held(editor).requestFocusOnAnchor();
        assertTrue(editor.isFocused());
        // A plain view only brings up the soft keyboard once its window has focus and the looper
        // has run the posted request.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        View plain = new View(activity);
        activity.setContentView(plain);
        held(plain).requestFocusOnAnchor();
        ShadowLooper.idleMainLooper();
        assertTrue(Shadows.shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }
}
