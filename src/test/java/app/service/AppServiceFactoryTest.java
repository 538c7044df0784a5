package app.service;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppServiceFactoryTest {

    @Test
    public void newServicePerCall() {
        var context = RuntimeEnvironment.getApplication();
        var config = new R0.a_2();
        var factory = new AppServiceFactory(new Kf(context), new Sf(config));
        var service = (C0.f_2) factory.f();
        assertNotSame(service, factory.f());
        assertSame(context, service.a);
        assertSame(config, service.b);
    }
}
