/*
 * A ListIterator over a List that keeps a single index sitting between elements. next reads at
 * index and then advances; previous steps back and then reads. add inserts at index and moves past
 * the new element.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ListCursor implements ListIterator, KMappedMarker {
    public final Object list;
    public int index;

    public ListCursor(List list, int i) {
        this.list = list;
        this.index = i;
    }

    /**
     * Inserting at index and then incrementing puts the cursor after the new element, so a
     * following next returns the element that had been at index.
     */
    @Override
    public final void add(Object obj) {
        ((List) this.list).add(this.index, obj);
        this.index++;
    }

    @Override
    public final boolean hasNext() {
        return this.index < ((List) this.list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        return ((List) this.list).get(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        int i = this.index - 1;
        this.index = i;
        return ((List) this.list).get(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        // Deletes the element just before index and moves index back onto that slot. Example:
        // index 3 removes element 2 and leaves index 2.
        int i = this.index - 1;
        this.index = i;
        ((List) this.list).remove(i);
    }

    /**
     * Writes at the current index. Example: after a next from index 0, index is 1, so element 1 is
     * replaced.
     */
    @Override
    public final void set(Object obj) {
        ((List) this.list).set(this.index, obj);
    }
}
