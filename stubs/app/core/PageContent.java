// Stand-in for the LazyLayout item content lambda: composes the item at index through the item provider.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageContent implements Function2<Object, Object, Object> {
    public final int index;
    public final Object key;
    public final PageState page;

    public PageContent(int index, Object key, PageState page) {
        this.index = index;
        this.key = key;
        this.page = page;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        page.Item(index, key, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
