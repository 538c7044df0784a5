// Stand-in for AndroidX savedstate's SavedStateRegistryController (not in the form the code calls it): the owner's registry.
package androidx.savedstate;

public class SavedStateRegistryController {
    public final Object owner;
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    public SavedStateRegistryController(Object owner) {
        this.owner = owner;
    }
}
