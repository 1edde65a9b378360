/*
 * One shared reference to the coroutine dispatcher meant for blocking I/O work.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO. */
public final class IoDispatcher {
    private IoDispatcher() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
