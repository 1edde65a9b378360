/*
 * A live collection view of a LinkMap's values: size and contains are answered by the map itself,
 * and iteration walks the map's nodes from its root.
 */
package app.core;

import java.util.Iterator;
import kotlin.collections.AbstractCollection;

public final class MapValuesView extends AbstractCollection {
    public final LinkMap map;

    public MapValuesView(LinkMap trieMap) {
        this.map = trieMap;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        LinkMap trieMap = this.map;
        // A fresh array of eight node iterators is built on each call, so separate iterations
        // never share traversal state.
        TrieNodeIterator[] path = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new TrieNodeValuesIterator(2);
        }
        MapNode root = trieMap.root;
        return new TrieValuesIterator(root, path);
    }
}
