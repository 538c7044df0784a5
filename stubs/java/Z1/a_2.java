// Stand-in for a listenable future (obfuscated Z1.a_2).
package Z1;

import java.util.concurrent.CompletableFuture;

public class a_2 extends CompletableFuture<Object> {
}
