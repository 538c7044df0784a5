// Stand-in for a coroutine dispatcher (obfuscated v2.d_2): runs bodies on its executor.
package v2;

import java.util.concurrent.Executor;

public class d_2 implements Executor {
    public final Executor a;

    public d_2(Executor executor) {
        this.a = executor;
    }

    @Override
    public void execute(Runnable body) {
        a.execute(body);
    }
}
