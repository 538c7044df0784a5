// Stand-in for AndroidX core's content-info compat interface (obfuscated H.f_2): clip, flags, wrapped, source.
package H;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ClipData c();

    int g();

    ContentInfo j();

    int m();
}
