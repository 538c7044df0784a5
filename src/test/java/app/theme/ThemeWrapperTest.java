package app.theme;

import static org.junit.Assert.*;

import android.util.*;
import com.lormenix.retroinvaders.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeWrapperTest {

    @Test
    public void wrapsWithOverlay() {
        var app = RuntimeEnvironment.getApplication();
        var set = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, "@style/accentOverlay").build();
        var wrapped = ThemeWrapper.wrap(app, set, 0, 0);
        var accent = new TypedValue();
        wrapped.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        assertEquals(0xffff0000, accent.data);
        assertSame(wrapped, ThemeWrapper.wrap(wrapped, set, 0, 0));
        assertSame(app, ThemeWrapper.wrap(app, null, 0, 0));
    }
}
