// Stand-in for the push SDK's HTTP client: its headers, context, converter, logger and option flags.
package app.core;

import android.content.Context;

public final class HttpClientImpl implements HttpClient {
    public final RequestHeaders headers;
    public final Context context;
    public final JsonConverter converter;
    public final Logger2 logger;
    public final int flags;

    public HttpClientImpl(RequestHeaders headers, Context context, JsonConverter converter, Logger2 logger, int flags) {
        this.headers = headers;
        this.context = context;
        this.converter = converter;
        this.logger = logger;
        this.flags = flags;
    }
}
