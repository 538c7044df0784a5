package app.service;

import C0.f_2;

import android.content.Context;

import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.Sf;
import com.google.android.gms.internal.ads.eG;
import com.google.android.gms.internal.ads.iG;

/**
 * Factory that builds an {@link f_2} from a context provider and a config provider.
 */
public final class AppServiceFactory implements eG {

    public final iG contextProvider;
    public final iG configProvider;

    public AppServiceFactory(Kf contextProvider, Sf configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    /**
     * Creates an instance of {@link f_2} from the values of both providers.
     *
     * @return an instance of {@link f_2}
     */
    @Override
    public final Object f() {
        // Both providers are read fresh on every call, so each call yields a new f_2; the casts
        // throw ClassCastException if a provider yields another type.
        return new f_2((Context) this.contextProvider.f(), (R0.a_2) this.configProvider.f());
    }
}
