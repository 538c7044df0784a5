package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeWrapper {
    public static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            2130904182
    };

    public static final int[] OVERLAY_ATTRS = {
            2130903813
    };

    public static Context wrap(Context original, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttrs = original.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeId = overlayAttrs.getResourceId(0, 0);
        overlayAttrs.recycle();
        // Skip wrapping when the context is already a ContextThemeWrapper carrying this same theme, so repeated
        // inflation does not nest wrappers.
        boolean forceRewrap = (original instanceof ContextThemeWrapper)
                && (((ContextThemeWrapper) original).getThemeResId() == themeId);

        // A themeId of 0 means the attribute was unset, and then the original context is returned
        // unchanged.
        if (themeId != 0 && !forceRewrap) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(original, themeId);

            TypedArray theme = original.obtainStyledAttributes(set, THEME_ATTRS);
            int overlayId1 = theme.getResourceId(0, 0);
            int overlayId2 = theme.getResourceId(1, 0);

            theme.recycle();

            // The platform theme attribute wins over the second attribute when both are set.
            int overlayId = (overlayId1 != 0) ? overlayId1 : overlayId2;
            // If we found a theme overlay id, apply the overlay
            // directly to the themes of the ContextWrapper
            if (overlayId != 0) {
                wrapper.getTheme().applyStyle(overlayId, true);
            }
            return wrapper;
        }

        return original;
    }
}
