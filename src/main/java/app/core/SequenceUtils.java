package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence functions of kotlin.sequences (SequencesKt) under the names the callers use. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** The transform of each element, nulls dropped (SemanticsLambda 23 is the null test). */
    public static FilteredSequence mapNotNull(Sequence source, Function1 transform) {
        return new FilteredSequence(new ChainedIterable(source, 4, transform), false, new SemanticsLambda(23));
    }

    /** Each element passed through the transform, lazily. */
    public static IterableSource map(Sequence source, Function1 transform) {
        return new IterableSource(source, transform);
    }

    public static List toList(Sequence source) {
        return SequencesKt.toList(source);
    }

    public static ArrayList toArrayList(Sequence source) {
        return (ArrayList) SequencesKt.toCollection(source, new ArrayList());
    }
}
