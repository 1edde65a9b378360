package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Iterator of a ChainedIterable of kind 2: the seed the source gives, then each next value of the
 * transform until null. The seed is asked for anew by every iterator.
 */
public final class IteratorWrapper extends ChainedIterator {
    public IteratorWrapper(ChainedIterable generator) {
        super(SequencesKt.generateSequence(((Function0) generator.source).invoke(), (Function1) generator.transform).iterator());
    }
}
