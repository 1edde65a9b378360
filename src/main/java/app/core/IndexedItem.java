/*
 * Immutable pair of an item and its integer index.
 */
package app.core;

public final class IndexedItem {
    public final int index;
    public final Object item;

    public IndexedItem(Object item, int i) {
        this.item = item;
        this.index = i;
    }
}
