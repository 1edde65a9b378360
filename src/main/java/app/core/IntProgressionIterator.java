/*
 * Yields ints from a start value toward last in steps of step, including last, for steps that
 * count up or down.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasMore;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        // A positive step gives a non-empty range only if start <= last; any other step only if
        // start >= last. For example, (1, 5, 2) starts with hasMore true and next 1.
        this.hasMore = i3 > 0 ? i <= i2 : i >= i2;
        // For an empty range, next is set to last, so the first nextInt call hits the equality
        // test and throws.
        this.next = !hasMore ? i2 : i;
    }

    public int next;

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int nextInt() {
        int i = this.next;
        // The walk ends when next lands exactly on last. For example, (1, 5, 2) yields 1, 3 and 5,
        // and then a fourth call throws.
        if (i == last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = step + i;
        }
        return i;
    }
}
