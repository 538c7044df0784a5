// Stand-in for AndroidX core's insets-controller holder (obfuscated H.w_2): the view and the platform controller.
package H;

import android.view.View;
import android.view.WindowInsetsController;

public final class w_2 {
    public final int a;
    public View k;
    public WindowInsetsController l;

    public w_2(View view, int kind) {
        this.a = kind;
        this.k = view;
        // A view hands over its window's controller (null while it is not attached).
        this.l = view != null ? view.getWindowInsetsController() : null;
    }
}
