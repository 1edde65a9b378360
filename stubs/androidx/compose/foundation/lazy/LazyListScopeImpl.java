// Stand-in for androidx.compose.foundation.lazy.LazyListScope: collects the item intervals a LazyColumn's content declares.
package androidx.compose.foundation.lazy;

import java.util.ArrayList;
import java.util.List;

public final class LazyListScopeImpl implements app.core.LazyListScope, app.core.LazyItemsScope, app.core.ListScope, app.core.eO, app.core.ListContentScope {

    /**
     * One items(...) call: count, key factory (index -> key, or null), content (itemScope, index,
     * composer, changed); or one item(...) call, whose content takes no index.
     */
    public static final class Interval {
        public final int count;
        public final Object key;
        public final Object content;
        public final boolean single;

        Interval(int count, Object key, Object content, boolean single) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.single = single;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();

    /** items(count, key, contentType, itemContent). */
    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Interval(count, key, itemContent, false));
    }

    @Override
    public void addItems(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    @Override
    public void b(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** item(key, contentType, content): one item whose content takes (itemScope, composer, changed). */
    public void item(Object key, Object content) {
        intervals.add(new Interval(1, key == null ? null : (kotlin.jvm.functions.Function1<Object, Object>) i -> key, content, true));
    }
}
