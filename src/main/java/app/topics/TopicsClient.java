package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import c0.d_2;
import c0.f_2;

import kotlin.jvm.internal.Intrinsics;

import s2.r_2;

import u2.m_2;

/**
 * Client for interacting with the Android Topics API.
 */
public final class TopicsClient {
    public final f_2 delegate;

    public TopicsClient(f_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Factory method to create a TopicsClient based on SDK availability and ad services extension version.
     *
     * @param context the application context
     * @return a new TopicsClient instance, or null if unsupported
     */
    public static TopicsClient create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        f_2 delegate = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 30 no extension version is queried and 0 is used, so older devices get no
        // delegate.
        int adServicesVersion = (sdkVersion < 30)
                ? 0
                : X.a_2.a.a();

        // extension version 5 or later
        if (adServicesVersion >= 5) {
            Object service = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService\u2026opicsManager::class.java)");
            delegate = new d_2((TopicsManager) service, 1);
        }
        // extension version 4
        else if (((sdkVersion < 30) ? 0 : X.a_2.a.a()) == 4) {
            Object service = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService\u2026opicsManager::class.java)");
            delegate = new d_2((TopicsManager) service, 0);
        }

        // Returns null when the extension version is below 4, so callers must check for null.
        return delegate != null ? new TopicsClient(delegate) : null;
    }

    /**
     * Fetch the list of topics asynchronously.
     *
     * @param request the topics request
     * @return a future for the result
     */
    public Z1.a_2 getTopics(c0.a_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // launch coroutine and adapt to a future
        return w2.b_2.b(r_2.b(r_2.a(m_2.a), new a0.a_2(this, request, null)));
    }
}
