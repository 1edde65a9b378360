package app.core;

import java.util.List;
import ru.galsaza.dmr.data.Server;

/** Kind 13: the list key of a server row, its id, so a row keeps its state when others come or go. */
public final class ItemKeyFactory implements ValueCallback {
    public final List items;
    public final int kind;

    public ItemKeyFactory(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((Server) this.items.get(((Number) index).intValue())).serverId;
    }
}
