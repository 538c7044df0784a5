// Stand-in for the collection library's array map (obfuscated l.b_2).
package l;

import java.util.HashMap;

public class b_2<K, V> extends HashMap<K, V> {
}
