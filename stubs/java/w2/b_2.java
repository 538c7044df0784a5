// Stand-in for the coroutine-to-future adapter (obfuscated w2.b_2).
package w2;

import java.util.concurrent.CompletableFuture;

import Z1.a_2;

public final class b_2 {
    private b_2() {
    }

    /** A future that completes as the launched body's result does. */
    public static a_2 b(CompletableFuture<Object> deferred) {
        a_2 future = new a_2();
        deferred.whenComplete((value, failure) -> {
            if (failure != null) {
                future.completeExceptionally(failure);
            } else {
                future.complete(value);
            }
        });
        return future;
    }
}
