// Stand-in for Google's ads SDK background executor holder (obfuscated R0.c).
package R0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c {

    public static final Executor b = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ads-background");
        t.setDaemon(true);
        return t;
    });

    private c() {
    }
}
