package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for blocking file work (Dispatchers.IO). */
public final class BackgroundDispatch {
    private BackgroundDispatch() {
    }

    public static final CoroutineDispatcher instance = Dispatchers.getIO();
}
