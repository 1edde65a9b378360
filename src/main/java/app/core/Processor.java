package app.core;

import kotlin.coroutines.Continuation;

/** Something with a suspending process step; its continuations call back in with a null input when resumed. */
public interface Processor {
    Object process(Object input, Continuation continuation);
}
