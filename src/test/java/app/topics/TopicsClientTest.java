/*
 * Checks that TopicsClient.create depends on the AdServices extension level, and that getTopics
 * passes the request to its TopicsManager and returns the manager's response through a future. The
 * helper at forces that level by writing the static SdkExtensions field before create runs.
 */
package app.topics;

import static org.junit.Assert.*;

import android.os.ext.SdkExtensions;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;
import androidx.privacysandbox.ads.adservices.topics.TopicsManager;

import c0.d_2;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TopicsClientTest {

    private static TopicsClient at(int version) {
        ReflectionHelpers.setStaticField(SdkExtensions.class, "AD_SERVICES_EXTENSION_INT", version);
        return TopicsClient.create(RuntimeEnvironment.getApplication());
    }

    @Test
    public void createAndGetTopics() throws Exception {
        // Level 3 gives no client; levels 4 and 5 give c0.d_2 delegates whose b is 0 and 1.
        assertNull(at(3));
        assertEquals(List.of(0, 1), List.of(((d_2) at(4).delegate).b, ((d_2) at(5).delegate).b));
        at(0);
        GetTopicsResponse response = new GetTopicsResponse(List.of());
        GetTopicsRequest request = new GetTopicsRequest("", true);
        // The fake manager returns the response only for the very request object, else null.
        TopicsClient client = new TopicsClient(new TopicsManager() {
            public Object getTopics(GetTopicsRequest asked, Continuation<? super GetTopicsResponse> continuation) {
                return asked == request ? response : null;
            }
        });
        assertSame(response, client.getTopics(request).get(5, TimeUnit.SECONDS));
    }
}
