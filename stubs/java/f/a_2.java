// Stand-in for AppCompat's themed context wrapper (obfuscated f.a_2): a context whose theme carries theme id a.
package f;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.LayoutInflater;

public class a_2 extends ContextWrapper {
    /** Theme applied on top of the base context's theme. */
    public int a;
    private Resources.Theme theme;
    private LayoutInflater inflater;

    public a_2(Context base) {
        super(base);
    }

    @Override
    public Resources.Theme getTheme() {
        if (theme == null) {
            theme = getResources().newTheme();
            Resources.Theme baseTheme = getBaseContext().getTheme();
            if (baseTheme != null) {
                theme.setTo(baseTheme);
            }
            if (a != 0) {
                theme.applyStyle(a, true);
            }
        }
        return theme;
    }

    @Override
    public Object getSystemService(String name) {
        // Views inflated through this context get its theme.
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return inflater;
        }
        return getBaseContext().getSystemService(name);
    }
}
