// Stand-in for the ad-services extension version reader (obfuscated X.a_2): X.a_2.a.a().
package X;

import android.os.ext.SdkExtensions;

public final class a_2 {
    public static final a_2 a = new a_2();

    /** The device's ad-services extension version (0 where there is none); needs API 30. */
    public int a() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
