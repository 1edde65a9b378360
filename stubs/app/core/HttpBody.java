// Stand-in for the upload body part of the crash reporter's HTTP client: a named payload of known length.
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public interface HttpBody {
    void writeTo(OutputStream out) throws IOException;

    String getName();

    long getLength();
}
