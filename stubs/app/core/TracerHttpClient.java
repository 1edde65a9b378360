// Stand-in for OK Tracer's HTTP client: requests to the tracer's API host go to the in-process crash upload
// host stand-in; there is no other destination.
package app.core;

import ru.ok.tracer.CrashUploadHost;

public final class TracerHttpClient {
    public HttpResponse execute(UploadRequest request) {
        return CrashUploadHost.INSTANCE.receive(request);
    }
}
