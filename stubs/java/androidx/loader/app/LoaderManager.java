// Stand-in for AndroidX loader's LoaderManager (not in the form the code calls it): one per owner; the app starts no loaders.
package androidx.loader.app;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class LoaderManager {
    private static final Map<Object, LoaderManager> INSTANCES = new WeakHashMap<>();

    public final ArrayList<Object> loaders = new ArrayList<>();
    private final String ownerName;

    private LoaderManager(Object owner) {
        ownerName = owner.getClass().getSimpleName();
    }

    public static synchronized LoaderManager getInstance(Object owner) {
        // One instance per owner is kept in a weak map, while AndroidX keeps loader state in the
        // owner's ViewModelStore.
        return INSTANCES.computeIfAbsent(owner, LoaderManager::new);
    }

    // Starts on a new line: the caller's state line is left open.
    public void dump(String prefix, PrintWriter writer) {
        writer.println();
        writer.print(prefix);
        writer.println("LoaderManager of " + ownerName + ": " + loaders.size() + " loaders");
    }
}
