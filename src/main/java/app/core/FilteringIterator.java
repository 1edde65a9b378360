/*
 * hasNext does the work: it pulls and transforms source elements until one gives a non-null value
 * and caches it, so calling hasNext again consumes nothing more, and next returns that cached
 * value and clears it.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

/** The transform of each source element, skipping those it maps to null (mapNotNull's iterator). */
public final class FilteringIterator implements Iterator {
    private final Iterator source;
    private final Function1 transform;
    /**
     * Null means no value is cached; the next hasNext reads on from the source.
     */
    private Object next;

    public FilteringIterator(Iterator source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        while (next == null && source.hasNext()) {
            next = transform.invoke(source.next());
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = next;
        next = null;
        return result;
    }
}
