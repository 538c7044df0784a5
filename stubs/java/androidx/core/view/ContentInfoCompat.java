// Stand-in for AndroidX core's ContentInfoCompat (whose Compat and BuilderCompat are private there): wraps the built
// content.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    /** The wrapped content (an AdRequest of kind 4 when built by the kind 3 builder). */
    public final Compat mCompat;

    public ContentInfoCompat(Compat compat) {
        this.mCompat = compat;
    }

    @Override
    public String toString() {
        return mCompat.toString();
    }

    public interface Compat {
        ClipData getClip();

        int getFlags();

        ContentInfo getWrapped();

        int getSource();
    }

    public interface BuilderCompat {
        ContentInfoCompat build();

        void setExtras(Bundle extras);

        void setLinkUri(Uri linkUri);

        void setFlags(int flags);
    }
}
