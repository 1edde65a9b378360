// Stand-in for androidx.compose.ui.text.TextLayoutCache: recent text layouts by their input.
package app.core;

public final class LayoutCache {
    public final LruStore store;

    public LayoutCache(int capacity) {
        this.store = new LruStore(capacity);
    }
}
