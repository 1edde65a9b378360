/*
 * An in-memory HTTP body: writeTo sends the whole byte array to the stream in a single write,
 * getLength reports the array's length, and close has nothing to release, so callers may close it
 * or not.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/** Content whose body is already held in memory, so its length is always known. */
public final class ByteArrayContent implements HttpBody, Closeable {
    public final byte[] bytes;
    public final String name;

    public ByteArrayContent(String str, byte[] bArr) {
        this.name = str;
        this.bytes = bArr;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(this.bytes);
    }

    @Override
    public final void close() {
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getLength() {
        return this.bytes.length;
    }
}
