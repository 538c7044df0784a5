// Stand-in for the coroutine scope builders (obfuscated s2.r_2): a makes a scope, b launches a body in it.
package s2;

import java.util.concurrent.CompletableFuture;

import u2.m_2;
import v2.d_2;

public final class r_2 {
    /** The dispatcher the scope's bodies run on. */
    public final d_2 a;

    private r_2(d_2 dispatcher) {
        this.a = dispatcher;
    }

    /** A scope over the context; without a dispatcher in it, bodies run on the default one. */
    public static r_2 a(m_2 context) {
        return new r_2(context.b != null ? context.b : y_2.a);
    }

    /** Runs the body on the scope's dispatcher; the result completes with its value or its failure. */
    public static CompletableFuture<Object> b(r_2 scope, a0.a_2 body) {
        CompletableFuture<Object> deferred = new CompletableFuture<>();
        scope.a.execute(() -> {
            try {
                deferred.complete(body.call());
            } catch (Throwable t) {
                deferred.completeExceptionally(t);
            }
        });
        return deferred;
    }
}
