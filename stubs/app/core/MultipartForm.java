// Stand-in for OK Tracer's multipart form: plain fields and file parts.
package app.core;

import java.util.List;
import java.util.Map;

public final class MultipartForm {
    public static final class Part {
        public final String name;
        public final String fileName;
        public final RequestBody body;

        Part(String name, String fileName, RequestBody body) {
            this.name = name;
            this.fileName = fileName;
            this.body = body;
        }
    }

    public final Map<String, String> fields;
    public final List<Part> parts;

    MultipartForm(Map<String, String> fields, List<Part> parts) {
        this.fields = fields;
        this.parts = parts;
    }
}
