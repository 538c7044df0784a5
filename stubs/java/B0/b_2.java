// Stand-in for Google's ads SDK background load task (obfuscated B0.b_2): runs the same stand-in load as the direct path.
package B0;

import android.content.Context;

import app.callback.LoadCallback;

import com.google.android.gms.internal.ads.lc;

public final class b_2 implements Runnable {

    public final Context a;
    public final H0.e b;
    public final LoadCallback c;
    public final int d;
    public final boolean e;

    public b_2(Context context, H0.e request, LoadCallback callback, int kind, boolean flag) {
        this.a = context;
        this.b = request;
        this.c = callback;
        this.d = kind;
        this.e = flag;
    }

    @Override
    public void run() {
        new lc(a, b.a).f(c);
    }
}
