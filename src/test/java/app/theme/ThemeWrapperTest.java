/*
 * Checks ThemeWrapper.wrap with an attribute set naming a theme overlay, with a context it already
 * wrapped, and with no attribute set.
 */
package app.theme;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.lormenix.retroinvaders.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeWrapperTest {

    @Test
    public void wrapsWithOverlay() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, "@style/accentOverlay").build();
        Context wrapped = ThemeWrapper.wrap(app, set, 0, 0);
        TypedValue accent = new TypedValue();
        // With resolveRefs true, data holds the final color that the overlay sets.
        wrapped.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        assertEquals(0xffff0000, accent.data);
        // An already wrapped context and a null set both come back as the very object passed in.
        assertSame(wrapped, ThemeWrapper.wrap(wrapped, set, 0, 0));
        assertSame(app, ThemeWrapper.wrap(app, null, 0, 0));
    }
}
