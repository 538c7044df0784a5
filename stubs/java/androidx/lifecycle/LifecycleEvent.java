// Stand-in for AndroidX lifecycle's Lifecycle.Event (not in the form the code calls it): each event and the state it leads to.
package androidx.lifecycle;

public enum LifecycleEvent {
    ON_CREATE(LifecycleState.CREATED),
    ON_START(LifecycleState.STARTED),
    ON_RESUME(LifecycleState.RESUMED),
    ON_PAUSE(LifecycleState.STARTED),
    ON_STOP(LifecycleState.CREATED),
    ON_DESTROY(LifecycleState.DESTROYED);

    public final LifecycleState targetState;

    LifecycleEvent(LifecycleState targetState) {
        this.targetState = targetState;
    }
}
