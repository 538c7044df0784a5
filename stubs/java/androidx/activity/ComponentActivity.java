// Stand-in for AndroidX activity's ComponentActivity (not in the form the code calls it): saved-state registry, context-aware helper, listeners.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.savedstate.SavedStateRegistryController;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ComponentActivity extends Activity {
    public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController(this);
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public final CopyOnWriteArrayList<Consumer<? super Configuration>> onConfigurationChangedListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Consumer<? super Intent>> onNewIntentListeners = new CopyOnWriteArrayList<>();

    public final void addOnConfigurationChangedListener(Consumer<? super Configuration> listener) {
        onConfigurationChangedListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike AndroidX, whose onCreate first has the controller restore saved state from the
        // bundle, this stub never restores it.
        contextAwareHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // AndroidX also moves its lifecycle to CREATED before saving; this stub does not.
        super.onSaveInstanceState(outState);
        savedStateRegistryController.savedStateRegistry.performSave(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<? super Configuration> listener : onConfigurationChangedListeners) {
            listener.accept(newConfig);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Consumer<? super Intent> listener : onNewIntentListeners) {
            listener.accept(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contextAwareHelper.clearAvailableContext();
    }
}
