package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher under the name the callers use. */
public final class UiDispatchers {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private UiDispatchers() {
    }
}
