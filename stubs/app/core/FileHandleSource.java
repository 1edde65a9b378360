// Stand-in for okio.FileHandle's source: reads the file from its own position into a buffer.
package app.core;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class FileHandleSource implements Source {
    public final RandomAccessFileLock handle;
    public long position;
    public boolean closed;

    public FileHandleSource(RandomAccessFileLock handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    /** Reads up to byteCount bytes at the current position; -1 at the end of the file. */
    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        synchronized (handle) {
            handle.file.seek(position);
            read = handle.file.read(bytes, 0, bytes.length);
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        position += read;
        return read;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    /** The file closes with its last open sink or source once the handle is closed. */
    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        FileSink.release(handle);
    }
}
