// Stand-in for the ads SDK's overlay-event holder (obfuscated P0.p_2): overlay state and its event listener.
package P0;

import java.util.Map;
import java.util.function.BiConsumer;

public class p_2 {
    /** Last event text kept from the overlay. */
    public String i;
    /** Further overlay state, cleared with the others. */
    public Object j;
    /** Whether an overlay is open. */
    public boolean h;
    /** Receives each event by name with its parameters. */
    public BiConsumer<String, Map<String, String>> listener;

    public void c(String event, Map<String, String> params) {
        if (listener != null) {
            listener.accept(event, params);
        }
    }
}
