// Stand-in for ...immutableMap.PersistentHashMapValuesIterator: walks the values of a map's root node.
package app.core;

import java.util.Iterator;

public final class TrieValuesIterator implements Iterator<Object> {
    /** The single node holds every entry, so no path below it is walked. */
    private final Iterator<Object> values;

    public TrieValuesIterator(MapNode root, TrieNodeIterator[] path) {
        this.values = root.entries.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
