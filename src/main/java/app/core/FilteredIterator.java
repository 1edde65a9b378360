package app.core;

import kotlin.sequences.FilteringSequence;

/** Iterator of a FilteredSequence: the source elements for which the predicate gives keepEmpty. */
public final class FilteredIterator extends ChainedIterator {
    public FilteredIterator(FilteredSequence filtered) {
        super(new FilteringSequence(filtered.source, filtered.keepEmpty, filtered.transform).iterator());
    }
}
