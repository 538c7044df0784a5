// Stand-in for the ads SDK's analysis-target holder (obfuscated P0.d_2): field k is the target to notify.
package P0;

import com.google.android.gms.internal.ads.nf;

public class d_2 {
    public nf k;
}
