package app.topics;

import static org.junit.Assert.*;

import android.adservices.topics.*;
import android.os.ext.*;
import c0.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.util.*;

@RunWith(RobolectricTestRunner.class)
public class TopicsClientTest {

    private static TopicsClient at(int version) {
        ReflectionHelpers.setStaticField(SdkExtensions.class, "AD_SERVICES_EXTENSION_INT", version);
        return TopicsClient.create(RuntimeEnvironment.getApplication());
    }

    @Test
    public void createAndGetTopics() throws Exception {
        assertNull(at(3));
        assertEquals(List.of(0, 1), List.of(((d_2) at(4).delegate).b, ((d_2) at(5).delegate).b));
        at(0);
        var response = new GetTopicsResponse.Builder(List.of()).build();
        var request = new a_2("", true);
        var client = new TopicsClient(new f_2() {
            public GetTopicsResponse a(a_2 asked) {
                return asked == request ? response : null;
            }
        });
        assertSame(response, client.getTopics(request).get(5, TimeUnit.SECONDS));
    }
}
