// Stand-in for the push SDK's request headers: user agent, calling package and content type.
package app.core;

public final class RequestHeaders {
    public final String userAgent;
    public final String packageName;
    public final String contentType;

    public RequestHeaders(String userAgent, String packageName, String contentType) {
        this.userAgent = userAgent;
        this.packageName = packageName;
        this.contentType = contentType;
    }
}
