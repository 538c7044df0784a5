package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

import c0.d_2;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * Client for interacting with the Android Topics API.
 */
public final class TopicsClient {
    public final androidx.privacysandbox.ads.adservices.topics.TopicsManager delegate;

    public TopicsClient(androidx.privacysandbox.ads.adservices.topics.TopicsManager delegate) {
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
        androidx.privacysandbox.ads.adservices.topics.TopicsManager delegate = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 30 no extension version is queried and 0 is used, so older devices get no
        // delegate.
        int adServicesVersion = (sdkVersion < 30)
                ? 0
                : AdServicesInfo.INSTANCE.version();

        // extension version 5 or later
        if (adServicesVersion >= 5) {
            Object service = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService\u2026opicsManager::class.java)");
            delegate = new d_2((TopicsManager) service, 1);
        }
        // extension version 4
        else if (adServicesVersion == 4) {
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
    public ListenableFuture<GetTopicsResponse> getTopics(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // launch coroutine and adapt to a future
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> delegate.getTopics(request, continuation)));
    }
}
