/*
 * Exposes the shared Default coroutine dispatcher as a static field, read once when the class
 * loads.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default. */
public final class DispatcherDefaults {
    private DispatcherDefaults() {
    }

    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
