// Stand-in for the LazyLayout item restart lambda: composes the item again when what it read changes.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageRestart implements Function2<Object, Object, Object> {
    public final PageState page;
    public final Object host;
    public final int index;
    public final Object key;
    public final int changed;

    public PageRestart(PageState page, Object host, int index, Object key, int changed) {
        this.page = page;
        this.host = host;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RadioUtils.ContentItem(page, host, index, key, (ComposerHandle) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
