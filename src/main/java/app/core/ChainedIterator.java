package app.core;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Iterator of a ChainedIterable: kind 0 keeps the first element for each key the selector gives,
 * kind 1 walks a file tree. The iterators of the other kinds extend this one with their own source.
 */
public class ChainedIterator implements Iterator {
    private final Iterator delegate;

    ChainedIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    public ChainedIterator(Iterator source, Function1 keySelector) {
        this(SequencesKt.distinctBy(SequencesKt.asSequence(source), keySelector).iterator());
    }

    /** Walks the tree under the iterable's File source in its FileWalkDirection. */
    public ChainedIterator(ChainedIterable walk) {
        this(new FileTreeWalk((File) walk.source, (FileWalkDirection) walk.transform).iterator());
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }
}
