// Stand-in for androidx.compose.ui.text.caches.LruCache: the platform's LRU cache.
package app.core;

public final class LruStore extends android.util.LruCache<Object, Object> {
    public LruStore(int maxSize) {
        super(maxSize);
    }
}
