// Stand-in for the ad-services topics delegate type (obfuscated c0.f_2): fetches topics for a request.
package c0;

import android.adservices.topics.GetTopicsResponse;

public abstract class f_2 {
    /** Blocks the calling (dispatcher) thread until the topics arrive. */
    public abstract GetTopicsResponse a(a_2 request) throws Exception;
}
