// Stand-in for immutable PersistentHashMap TrieNode: a single copy-on-write node that holds every entry.
package app.core;

import java.util.HashMap;

public final class MapNode {
    final HashMap<Object, Object> entries;

    MapNode(HashMap<Object, Object> entries) {
        this.entries = entries;
    }

    /** This node without key: itself when key is absent, null when nothing is left. One node needs no hash or shift to find the key. */
    public MapNode remove(int hash, Object key, int shift) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new MapNode(copy);
    }
}
