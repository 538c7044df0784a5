// Stand-in for a view-action interface (obfuscated d0.c): d performs the action on a view.
package d0;

import android.view.View;

public interface c {
    boolean d(View view);
}
