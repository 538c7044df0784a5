// Stand-in for Google's ads SDK client-side singletons (obfuscated N0.r_2): holds the flag store; no server flags.
package N0;

import android.content.Context;

import com.google.android.gms.internal.ads.M7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {

    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    private r_2() {
    }

    /** Flag values: a flag reads its override if one was loaded, else its default. */
    public static final class Flags {

        /** Preferences file the overrides are read from. */
        public static final String PREFS = "google_ads_flags";

        private final Map<String, Object> overrides = new ConcurrentHashMap<>();

        public Object a(M7 flag) {
            Object value = overrides.get(flag.a);
            return value != null ? value : flag.b;
        }

        /** Loads the overrides stored on this device. */
        public void b(Context context) {
            Map<String, ?> stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getAll();
            overrides.keySet().retainAll(stored.keySet());
            for (Map.Entry<String, ?> entry : stored.entrySet()) {
                if (entry.getValue() != null) {
                    overrides.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
