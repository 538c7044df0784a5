// Stand-in for the collection library's long-keyed sparse array (obfuscated l.e).
package l;

import android.util.LongSparseArray;

public class e<E> extends LongSparseArray<E> {
}
