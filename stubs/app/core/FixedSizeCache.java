// Stand-in for the push SDK's fixed-size cache: keeps the most recently used entries, at most maxSize of them.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FixedSizeCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public FixedSizeCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
