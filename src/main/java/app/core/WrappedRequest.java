package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's index-to-key function from a key of the item itself. kind is the merged lambda's id. */
public final class WrappedRequest implements ValueCallback {
    public final Function1 key;
    public final List items;

    public WrappedRequest(Function1 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
