package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

/** Iterator of a ChainedIterable of kind 4: each element of the source sequence passed through the transform. */
public final class ReverseOrderIterator extends ChainedIterator {
    public ReverseOrderIterator(ChainedIterable mapped) {
        super(new TransformingSequence((Sequence) mapped.source, (Function1) mapped.transform).iterator());
    }
}
