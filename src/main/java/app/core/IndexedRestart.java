package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.ServerType;

/**
 * Restart lambdas of two small composables, chosen by kind: 7 renders a store's (DelegatingStore) item
 * again, 8 draws a server type icon again.
 */
public final class IndexedRestart implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /** Kind 7: the store, the item and its content lambda. */
    public IndexedRestart(ComposableHost store, Object item, ComposableLambda2 content, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = store;
        this.second = item;
        this.third = content;
    }

    /** Kind 8: the server type and the corner label. */
    public IndexedRestart(int changed, int kind, ServerType type, String label) {
        this.kind = kind;
        this.changed = changed;
        this.first = type;
        this.second = label;
        this.third = null;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(this.changed | 1);
        if (this.kind == 7) {
            ((ComposableHost) this.first).renderItem(this.second, (ComposableLambda2) this.third, (Composer) composer, flags);
        } else {
            ServerScreensKt.typeIcon((ServerType) this.first, (String) this.second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
