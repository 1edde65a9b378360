package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A sequence over a source: kind 0 an Iterable's elements (asSequence), any other kind another sequence's. */
public final class SequenceSource implements Sequence {
    public final int kind;
    public final Object source;

    public SequenceSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return kind == 0 ? ((Iterable) source).iterator() : ((Sequence) source).iterator();
    }
}
