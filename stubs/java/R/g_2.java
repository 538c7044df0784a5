// Stand-in for AndroidX's text-view helper (obfuscated R.g_2, package R): holds the text view it serves.
package R;

import android.widget.TextView;

public final class g_2 {
    public final TextView a;

    public g_2(TextView textView) {
        this.a = textView;
    }
}
