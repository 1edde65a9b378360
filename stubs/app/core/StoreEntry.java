// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry: the handle a registered provider is kept under.
package app.core;

public interface StoreEntry {
    /** Takes the provider out of the registry, so it gives no more values to save. */
    void unregister();
}
