// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider: composes the item at an index.
package app.core;

import kotlin.jvm.functions.Function4;

public final class PageState {
    /** (index, key, composer, changed): composes one item. */
    public final Function4<Object, Object, Object, Object, Object> itemContent;

    public PageState(Function4<Object, Object, Object, Object, Object> itemContent) {
        this.itemContent = itemContent;
    }

    public void Item(int index, Object key, Composer composer, int changed) {
        itemContent.invoke(index, key, composer, changed);
    }
}
