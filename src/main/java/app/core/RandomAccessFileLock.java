/*
 * Hands out sinks and sources over one RandomAccessFile and counts them in openCount. The
 * ReentrantLock guards openCount and closed, while the file calls themselves (sync, length, close)
 * run afterwards under the object's monitor, once the lock is released. A sink needs readWrite and
 * a source does not, and neither can be opened after close(). close() marks the handle closed at
 * once but closes the file only when openCount is zero.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/** Reference-counted handle around a {@link RandomAccessFile}; the file is closed once the handle and all streams are closed. */
public final class RandomAccessFileLock implements Closeable {

    /**
     * When false, openSink and sync throw before taking the lock.
     */
    public final boolean readWrite;

    public final RandomAccessFile file;
    public final ReentrantLock lock;
    public int openCount;
    public boolean closed;

    public RandomAccessFileLock(boolean z, RandomAccessFile file) {
        this.readWrite = z;
        this.file = file;
        this.lock = new ReentrantLock();
    }

    public static FileSink openSink(RandomAccessFileLock handle) {
        if (handle.readWrite) {
            ReentrantLock lock = handle.lock;
            lock.lock();
            try {
                if (!handle.closed) {
                    handle.openCount++;
                    return new FileSink(handle, 0L);
                }
                throw new IllegalStateException("closed");
            } finally {
                lock.unlock();
            }
        }
        throw new IllegalStateException("file handle is read-only");
    }

    public final void sync() throws IOException {
        if (this.readWrite) {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
            } finally {
                lock.unlock();
            }
            synchronized (this) {
                this.file.getFD().sync();
            }
            return;
        }
        throw new IllegalStateException("file handle is read-only");
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            return this.file.length();
        }
    }

    @Override
    public final void close() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A repeated close returns here, so this method never closes the file twice.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // E.g. after two openSource calls openCount is 2, so the file stays open here, and any
            // later openSink or openSource fails with "closed".
            if (this.openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            this.file.close();
        }
    }

    public final FileHandleSource openSource(long j) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (!this.closed) {
                this.openCount++;
                return new FileHandleSource(this, j);
            }
            throw new IllegalStateException("closed");
        } finally {
            lock.unlock();
        }
    }
}
