// Stand-in for AndroidX core's view-compat helper (obfuscated H.Q_2): the reflected View field it keeps.
package H;

import android.view.View;

import java.lang.reflect.Field;

public final class Q_2 {
    /** View's accessibility-delegate field, looked up once; null where the platform has none. */
    public static final Field a = find();

    private static Field find() {
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
