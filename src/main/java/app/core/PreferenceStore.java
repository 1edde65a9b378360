package app.core;

/**
 * Saved-state registry: restored values handed out once by key, and providers that give values to save.
 */
public interface PreferenceStore {
    boolean canStore(Object obj);

    Object consume(String str);

    StoreEntry register(String str, ValueProvider valueProvider);
}
