// Stand-in for AndroidX lifecycle's LifecycleRegistry (not in the form the code calls it): the current state of one owner.
package androidx.lifecycle;

public class LifecycleRegistry {
    public final Object owner;
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // No observers are notified and the main thread is not checked, unlike AndroidX.
        currentState = event.getTargetState();
    }

    // Syncs the registry with a stopped owner: a state at STARTED or above comes down to CREATED.
    public void sync() {
        if (currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            currentState = Lifecycle.State.CREATED;
        }
    }
}
