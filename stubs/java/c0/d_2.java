// Stand-in for AndroidX's two platform topics managers in one class (obfuscated c0.d_2): mode 1 is the
// extension-5 manager, whose request also says whether to record the call; mode 0 the extension-4 one.
package c0;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public class d_2 extends TopicsManagerImplCommon {
    /** 1: extension version 5 or later (the request may skip recording); 0: version 4. */
    public final int b;

    public d_2(TopicsManager manager, int mode) {
        super(manager);
        this.b = mode;
    }

    @Override
    public GetTopicsRequest convertRequest$ads_adservices_release(
            androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request) {
        if (b == 0) {
            return super.convertRequest$ads_adservices_release(request);
        }
        return new GetTopicsRequest.Builder()
                .setAdsSdkName(request.getAdsSdkName())
                .setShouldRecordObservation(request.shouldRecordObservation())
                .build();
    }
}
