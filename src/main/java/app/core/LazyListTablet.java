package app.core;

import java.util.List;

/** A list's contentType(index): its rows are all of one kind, so none is named (the default). kind is the merged lambda's id. */
public final class LazyListTablet implements ValueCallback {
    public final List items;
    public final int kind;

    public LazyListTablet(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
