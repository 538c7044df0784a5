// Stand-in for AndroidX activity's ContextAwareHelper (not in the form the code calls it): tells listeners when the context is there.
package androidx.activity.contextaware;

import android.content.Context;

import androidx.activity.ContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ContextAwareHelper {
    public Context context;
    public final Set<ContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public void dispatchOnContextAvailable(Context context) {
        this.context = context;
        for (ContextAvailableListener listener : listeners) {
            listener.onContextAvailable();
        }
    }

    public void clearAvailableContext() {
        context = null;
    }
}
