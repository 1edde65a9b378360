package app.core;

import java.util.List;

/** The content type of the picker's contact rows: all alike, so any row can reuse another's slot. kind is the merged lambda's id. */
public final class ContentTypeMapper implements ValueCallback {
    public ContentTypeMapper(List items, int kind) {
    }

    @Override
    public final Object invoke(Object index) {
        return "contact";
    }
}
