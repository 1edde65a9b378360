package app.core;

import kotlin.sequences.Sequence;

/** A sequence that wraps another one and can hand back the one it wraps. */
public interface SequenceDecorator {
    Sequence unwrap();
}
