package app.core;

import java.io.Closeable;

/** Kotlin's use {} ending: closes, keeping an earlier failure as the one thrown. */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static kotlin.ranges.IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
