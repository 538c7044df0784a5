// Stand-in for Google's ads SDK (obfuscated internal class, no real ad work): a settable future; s1 sets its outcome (the first one wins).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class ak extends CompletableFuture<Object> {
    public void s1(Object outcome) {
        complete(outcome);
    }
}
