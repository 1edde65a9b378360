// Stand-in for androidx.collection.MutableScatterMap.
package app.core;

public final class CompactMap {
    public CompactMap() {
    }

    /** The initial capacity is only a sizing hint. */
    public CompactMap(int initialCapacity) {
    }
}
