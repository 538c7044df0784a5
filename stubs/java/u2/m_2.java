// Stand-in for a coroutine context (obfuscated u2.m_2): a is the empty context, which names no dispatcher.
package u2;

import v2.d_2;

public final class m_2 {
    public static final m_2 a = new m_2(null);

    /** The dispatcher this context names, or null. */
    public final d_2 b;

    public m_2(d_2 dispatcher) {
        this.b = dispatcher;
    }
}
