// Stand-in for the ads SDK's service object (obfuscated C0.f_2), made from a context and a configuration.
package C0;

import android.content.Context;

import R0.a_2;

public class f_2 {
    public final Context a;
    public final a_2 b;

    public f_2(Context context, a_2 config) {
        this.a = context;
        this.b = config;
    }
}
