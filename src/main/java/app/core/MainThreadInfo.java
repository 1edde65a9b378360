/*
 * Records at class load the id of the main Looper's thread in mainThreadId, or -1 if that lookup
 * throws, sets DEFAULT_FLAGS to 0, and calls LazyKt.create with BytesGeneratorFunction.INSTANCE.
 */
package app.core;

import android.os.Looper;
import kotlin.LazyKt;

public abstract class MainThreadInfo {
    public static final long mainThreadId;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        LazyKt.create(BytesGeneratorFunction.INSTANCE);
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) {
        }
        mainThreadId = id;
    }
}
