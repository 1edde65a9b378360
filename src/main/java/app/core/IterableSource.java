package app.core;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A sequence over another one, each element passed through the transform when there is one. */
public final class IterableSource implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public IterableSource(Sequence source) {
        this(source, null);
    }

    public IterableSource(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return transform == null ? source.iterator() : SequencesKt.map(source, transform).iterator();
    }
}
