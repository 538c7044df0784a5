// Stand-in for AndroidX savedstate's SavedStateRegistry (not in the form the code calls it): providers by key, saved into one Bundle.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;

public class SavedStateRegistry {
    public static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public interface SavedStateProvider {
        Bundle saveState();
    }

    public final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("A provider is already registered under " + key);
        }
    }

    public void performSave(Bundle outState) {
        Bundle components = new Bundle();
        for (String key : providers.keySet()) {
            components.putBundle(key, providers.get(key).saveState());
        }
        // Put even with no providers; AndroidX skips an empty bundle and also carries restored
        // state nobody consumed.
        outState.putBundle(KEY, components);
    }
}
