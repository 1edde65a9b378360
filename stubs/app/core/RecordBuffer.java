// Stand-in for OK Tracer's in-memory log buffer: the latest records, up to maxSize bytes in all.
package app.core;

import kotlin.collections.ArrayDeque;

public final class RecordBuffer {
    public final ArrayDeque<LogRecord> records = new ArrayDeque<>();
    public int totalSize;
    public final int maxSize;

    public RecordBuffer(int maxSize) {
        this.maxSize = maxSize;
    }
}
