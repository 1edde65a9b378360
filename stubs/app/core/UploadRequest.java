// Stand-in for OK Tracer's upload request: a multipart form posted to a URL.
package app.core;

public final class UploadRequest {
    public final String url;
    public final MultipartForm form;

    public UploadRequest(String url, MultipartForm form) {
        this.url = url;
        this.form = form;
    }
}
