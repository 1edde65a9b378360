// Stand-in for OK Tracer's logger: keeps the latest log records in memory and writes them to two rotating
// files, a.log and b.log, in the tracer's logs folder (the writing is TaskRunner2 kind 6).
package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TraceLogger {
    public enum State {
        BUFFERING,
        STASHED
    }

    public final Context context;
    public final int maxSize;
    public final int maxFileSize;
    public final RecordBuffer buffer;
    public LogRotation rotation = LogRotation.NONE;
    public File logsFile;
    public List<LogRecord> pendingLines = new ArrayList<>();
    private volatile State state = State.BUFFERING;

    public TraceLogger(Context context, int maxSize, int maxFileSize) {
        this.context = context;
        this.maxSize = maxSize;
        this.maxFileSize = maxFileSize;
        this.buffer = new RecordBuffer(maxSize);
    }

    // Takes the buffered records, which the first write puts in a fresh file.
    public void prepare() {
        synchronized (buffer.records) {
            pendingLines = new ArrayList<>(buffer.records);
        }
    }

    public void setState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public void writeLines(Iterable<LogRecord> lines, boolean append) {
        try (OutputStream out = new FileOutputStream(logsFile, append)) {
            for (LogRecord line : lines) {
                String stamp;
                synchronized (LogFormats.DATE_FORMAT) {
                    stamp = LogFormats.DATE_FORMAT.format(new Date(line.time));
                }
                out.write((stamp + " ").getBytes(StandardCharsets.UTF_8));
                out.write(line.bytes);
                out.write('\n');
            }
        } catch (IOException ignored) {
            // Logging must not fail the app; a lost line is only lost.
        }
    }
}
