// Stand-in for Google's ads SDK initialisation status: which adapters are ready (no real adapter runs).
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {

    private final Map<String, Boolean> adapters;

    public InitializationStatus(Map<String, Boolean> adapters) {
        this.adapters = Collections.unmodifiableMap(adapters);
    }

    /** Adapter class name to whether it is ready. */
    public Map<String, Boolean> getAdapterStatusMap() {
        return adapters;
    }
}
