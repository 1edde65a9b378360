// Stand-in for OK Tracer's log record: one logged message with its time; its size counts 36 bytes of line overhead.
package app.core;

public final class LogRecord {
    public static final int OVERHEAD = 36;

    public final long time;
    public final byte[] bytes;
    public final int size;

    public LogRecord(long time, byte[] bytes) {
        this.time = time;
        this.bytes = bytes;
        this.size = bytes.length + OVERHEAD;
    }
}
