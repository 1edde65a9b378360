/*
 * Acts as a buffered NIO WritableByteChannel in front of an okio Sink. write() copies bytes into
 * the in-memory buffer, then emits only complete segments and keeps a partly filled tail for later
 * writes. flush() pushes every buffered byte and flushes the sink. close() pushes the remainder,
 * closes the sink and marks the holder closed. The closed flag makes write, flush and
 * emitCompleteSegments throw IllegalStateException.
 */
package app.core;

import okio.Buffer;
import okio.Segment;
import okio.Sink;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class FileWriterHolder implements Closeable, Flushable, WritableByteChannel {
    public boolean closed;

    public final Sink sink;

    public final Buffer buffer = new Buffer();

    public FileWriterHolder(Sink sink) {
        this.sink = sink;
    }

    // Writes everything except a trailing segment that can still be filled.
    public final void emitCompleteSegments() throws IOException {
        long byteCount;
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        long size = buffer.size();
        if (size == 0) {
            byteCount = 0;
        } else {
            Segment head = buffer.head;
            Intrinsics.checkNotNull(head);
            Segment tail = head.prev;
            Intrinsics.checkNotNull(tail);
            int limit = tail.limit;
            // The tail is held back only while it is below a full 8192-byte segment and owned by
            // the buffer, so later writes can append to it; e.g. size 10000 with a tail at pos 0,
            // limit 1808 gives 10000 - 1808 = 8192 bytes emitted.
            if (limit < 8192 && tail.owner) {
                size -= limit - tail.pos;
            }
            byteCount = size;
        }
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable, java.nio.channels.Channel
    public void close() {
        if (this.closed) {
            return;
        }
        // The first failure wins, so a write error is kept even if closing the sink also fails,
        // and the sink is closed either way.
        Throwable failure = null;
        try {
            long size = this.buffer.size();
            if (size > 0) {
                this.sink.write(this.buffer, size);
            }
        } catch (Throwable th) {
            failure = th;
        }
        try {
            this.sink.close();
        } catch (Throwable th) {
            if (failure == null) {
                failure = th;
            }
        }
        // Set even when a step failed, so a second close returns at once.
        this.closed = true;
        if (failure == null) {
            return;
        }
        throw rethrow(failure);
    }

    @Override // java.io.Flushable
    public void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long size = this.buffer.size();
        if (size > 0) {
            this.sink.write(this.buffer, size);
        }
        // Unlike write(), this sends a partial tail too before flushing the sink.
        this.sink.flush();
    }

    @Override // java.nio.channels.Channel, java.nio.channels.InterruptibleChannel
    public boolean isOpen() {
        return !this.closed;
    }

    @Override // java.lang.Object
    public String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override // java.nio.channels.WritableByteChannel
    public int write(ByteBuffer source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // If emitting then throws, the bytes stay buffered though no count is returned.
        int written = this.buffer.write(source);
        emitCompleteSegments();
        return written;
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave close() without being wrapped; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
