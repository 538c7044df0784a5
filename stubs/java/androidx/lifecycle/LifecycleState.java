// Stand-in for AndroidX lifecycle's Lifecycle.State (not in the form the code calls it): ordered states.
package androidx.lifecycle;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
