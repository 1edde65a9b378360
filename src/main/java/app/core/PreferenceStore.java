/*
 * Declares a keyed store with a presence check, value lookup, and get-or-create from a provider.
 */
package app.core;

public interface PreferenceStore {
    boolean isPresent(Object obj);

    Object getValue(String str);

    StoreEntry getOrCreate(String str, ValueProvider valueProvider);
}
