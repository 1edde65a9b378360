// Stand-in for androidx.compose.ui.graphics.vector.VectorGroup iterator.
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Walks a group's child nodes (its spans) read-only. */
public final class BlockIterator implements Iterator, KMappedMarker {
    private final Iterator children;

    public BlockIterator(StyledTextBlock group) {
        this.children = group.spans.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
