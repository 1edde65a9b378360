/*
 * Closeable source that reads up to byteCount bytes into an okio Buffer.
 */
package app.core;

import okio.Buffer;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    long read(Buffer sink, long byteCount) throws IOException;
}
