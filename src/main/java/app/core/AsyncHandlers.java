package app.core;

import android.os.Handler;
import android.os.Looper;

/** Handlers whose messages skip vsync barriers (API 28+), under the name the callers use. */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
