// Stand-in for OK Tracer's HTTP response: status, message and a body to read once.
package app.core;

import java.io.Closeable;
import java.io.Reader;
import java.io.StringReader;

public final class HttpResponse implements Closeable {
    public static final class Body {
        public final Reader content;

        Body(String text) {
            this.content = new StringReader(text);
        }
    }

    public final int code;
    public final String message;
    public final Body body;

    public HttpResponse(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = new Body(body);
    }

    @Override
    public void close() {
        // The body is in memory; nothing to release.
    }
}
