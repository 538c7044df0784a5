// Stand-in for the ad-services topics delegate over the platform TopicsManager (obfuscated c0.d_2).
package c0;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class d_2 extends f_2 {
    public final TopicsManager a;
    /** 1: extension version 5 or later (the request may skip recording); 0: version 4. */
    public final int b;

    public d_2(TopicsManager manager, int mode) {
        this.a = manager;
        this.b = mode;
    }

    @Override
    public GetTopicsResponse a(a_2 request) throws Exception {
        GetTopicsRequest.Builder builder = new GetTopicsRequest.Builder();
        if (request.a != null && !request.a.isEmpty()) {
            builder.setAdsSdkName(request.a);
        }
        if (b == 1) {
            builder.setShouldRecordObservation(request.b);
        }
        CompletableFuture<GetTopicsResponse> outcome = new CompletableFuture<>();
        a.getTopics(builder.build(), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse result) {
                outcome.complete(result);
            }

            @Override
            public void onError(Exception error) {
                outcome.completeExceptionally(error);
            }
        });
        try {
            return outcome.get();
        } catch (ExecutionException ex) {
            throw (Exception) ex.getCause();
        }
    }
}
