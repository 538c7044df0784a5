// Stand-in for the topics client's coroutine body (obfuscated a0.a_2): asks the client's delegate for topics.
package a0;

import java.util.concurrent.Callable;

import app.topics.TopicsClient;

public final class a_2 implements Callable<Object> {
    public final TopicsClient a;
    public final c0.a_2 b;

    /** The third argument is a suspend body's continuation slot; this stand-in runs without one. */
    public a_2(TopicsClient client, c0.a_2 request, Object continuation) {
        this.a = client;
        this.b = request;
    }

    @Override
    public Object call() throws Exception {
        return a.delegate.a(b);
    }
}
