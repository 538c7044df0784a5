// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): an analysis-request listener interface, q.
package com.google.android.gms.internal.ads;

public interface vz {
    void q(String ratioXY, int analysisMode, String outputDir, boolean generateMap);
}
