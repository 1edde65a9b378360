// Stand-in for OK Tracer's HTTP request body: content type and bytes.
package app.core;

public final class RequestBody {
    public final String contentType;
    public final byte[] bytes;

    public RequestBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
