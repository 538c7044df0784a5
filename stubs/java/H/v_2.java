// Stand-in for AndroidX core's small view runnable (obfuscated H.v_2): kind 0 shows the soft input for a view.
package H;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class v_2 implements Runnable {
    public final View a;
    public final int b;

    public v_2(View view, int kind) {
        this.a = view;
        this.b = kind;
    }

    @Override
    public void run() {
        if (b == 0) {
            InputMethodManager imm = (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(a, 0);
            }
        }
    }
}
