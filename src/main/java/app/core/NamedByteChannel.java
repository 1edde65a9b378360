/*
 * Declares a closeable byte channel with array reads, array writes and a name.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;

public interface NamedByteChannel extends Closeable {

    int read(byte[] buffer) throws IOException, InterruptedException;

    void write(byte[] src);

    String getName();
}
