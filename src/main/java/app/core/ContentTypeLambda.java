package app.core;

import java.util.List;

/** The content type of a lazy list's row: none given, so every row is of one type. kind is the merged lambda's id. */
public class ContentTypeLambda implements ValueCallback {
    public ContentTypeLambda(List items, int kind) {
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
