package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of a lazy list's row: the item at that index, through the list's key selector. kind is the merged lambda's id. */
public class ItemKeyLambda implements ValueCallback {
    public final Function1 selector;
    public final List items;

    public ItemKeyLambda(Function1 selector, int kind, List items) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.selector.invoke(this.items.get(((Number) index).intValue()));
    }
}
