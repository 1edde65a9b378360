package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A list's key(index): the key the item key function gives the item at that index. kind is the merged lambda's id. */
public final class ScreenModel implements ValueCallback {
    public final Function1 itemKey;
    public final int kind;
    public final List items;

    public ScreenModel(Function1 itemKey, int kind, List items) {
        this.itemKey = itemKey;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return itemKey.invoke(items.get(((Number) index).intValue()));
    }
}
