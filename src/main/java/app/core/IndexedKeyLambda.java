package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** ItemKeyLambda under the name the servers' list uses. */
public final class IndexedKeyLambda extends ItemKeyLambda {
    public IndexedKeyLambda(Function1 selector, int kind, List items) {
        super(selector, kind, items);
    }
}
