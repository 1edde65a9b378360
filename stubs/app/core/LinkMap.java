// Stand-in for immutable PersistentHashMap: an unchanging map; put gives a new one.
package app.core;

import java.util.HashMap;

public final class LinkMap {
    public static final LinkMap EMPTY = new LinkMap(new MapNode(new HashMap<>()), 0);

    public final MapNode root;
    public final int size;

    public LinkMap(MapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    /** Whether any key maps to value. */
    public boolean containsValue(Object value) {
        return root.entries.containsValue(value);
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public LinkMap put(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(root.entries);
        copy.put(key, value);
        return new LinkMap(new MapNode(copy), copy.size());
    }
}
