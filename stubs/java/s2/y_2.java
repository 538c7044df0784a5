// Stand-in for the coroutine dispatchers holder (obfuscated s2.y_2): a is the default (background) dispatcher.
package s2;

import java.util.concurrent.Executors;

import v2.d_2;

public final class y_2 {
    public static final d_2 a = new d_2(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "default-dispatcher");
        thread.setDaemon(true);
        return thread;
    }));

    private y_2() {
    }
}
