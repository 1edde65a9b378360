// Stand-in for okio.FileHandle's sink: writes a buffer's bytes into the file at its own position.
package app.core;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class FileSink implements Sink {
    public final RandomAccessFileLock handle;
    public long position;
    public boolean closed;

    public FileSink(RandomAccessFileLock handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        byte[] bytes = source.readByteArray(byteCount);
        synchronized (handle) {
            handle.file.seek(position);
            handle.file.write(bytes);
        }
        position += bytes.length;
    }

    @Override
    public void flush() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        handle.sync();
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
        release(handle);
    }

    /** One sink or source of the handle is closed: the file closes with the last of them once the handle is closed. */
    static void release(RandomAccessFileLock handle) throws IOException {
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            handle.openCount--;
            if (handle.openCount != 0 || !handle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (handle) {
            handle.file.close();
        }
    }
}
