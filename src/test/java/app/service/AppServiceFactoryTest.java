/*
 * Builds an AppServiceFactory from the application context and a fresh R0.a_2, then checks that f
 * makes a new C0.f_2 on each call and hands the very same context and configuration objects to it.
 */
package app.service;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.Sf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppServiceFactoryTest {

    @Test
    public void newServicePerCall() {
        Context context = RuntimeEnvironment.getApplication();
        R0.a_2 config = new R0.a_2();
        AppServiceFactory factory = new AppServiceFactory(new Kf(context), new Sf(config));
        C0.f_2 service = (C0.f_2) factory.f();
        assertNotSame(service, factory.f());
        assertSame(context, service.a);
        assertSame(config, service.b);
    }
}
