// Stand-in for AndroidX core's content-info builder interface (obfuscated H.d_2): build, extras, link Uri, flags.
package H;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    g_2 e();

    void k(Bundle extras);

    void l(Uri linkUri);

    void o(int flags);
}
