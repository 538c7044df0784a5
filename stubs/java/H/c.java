// Stand-in for AndroidX core's content-info builder helpers (obfuscated H.c) over the platform ContentInfo.Builder.
package H;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class c {
    private c() {
    }

    public static ContentInfo.Builder o(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void x(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void y(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void z(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
