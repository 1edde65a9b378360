// Stand-in for androidx.compose.foundation.lazy.LazyListScope under this name: items and item.
package app.core;

public interface ListContentScope {
    void addItems(int count, Object key, Object contentType, Object itemContent);

    /** item(key, contentType, content) with Kotlin defaults (the content type is left out). */
    static void addItem(ListContentScope scope, Object key, Object content, int mask) {
        ((androidx.compose.foundation.lazy.LazyListScopeImpl) scope).item(key, content);
    }
}
