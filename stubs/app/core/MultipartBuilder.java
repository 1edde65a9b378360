// Stand-in for OK Tracer's multipart form builder.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultipartBuilder {
    public final int kind;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final List<MultipartForm.Part> parts = new ArrayList<>();

    public MultipartBuilder(int kind) {
        this.kind = kind;
    }

    public void addField(String name, String value) {
        fields.put(name, value);
    }

    public void addPart(String name, String fileName, RequestBody body) {
        parts.add(new MultipartForm.Part(name, fileName, body));
    }

    public MultipartForm build() {
        return new MultipartForm(Collections.unmodifiableMap(new LinkedHashMap<>(fields)), Collections.unmodifiableList(new ArrayList<>(parts)));
    }
}
