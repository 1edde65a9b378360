/*
 * Wraps a suspending collect function and, when invoked with a collector, runs that function with
 * the collector wrapped in a stage chosen by variant. Variants 0 to 28 each pick a
 * MappingCollector with a fixed code, and any other value picks a TilingSurface. The function's
 * result is reduced to Unit unless it suspended, in which case the suspension marker is passed
 * back to the caller. One class thus serves many flow stages, told apart only by the variant given
 * at construction.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ValueSource implements Function2 {
    /**
     * Selects the wrapping collector in invoke; fixed for the life of the object.
     */
    public final int variant;
    /**
     * Run on every invoke with the wrapped collector and the caller's continuation.
     */
    public final Function2 upstream;

    public ValueSource(Function2 upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    // Collects the upstream through a collector chosen by the variant; unknown variants use TilingSurface
    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Bridge from the untyped Function2 call; a collector that is not a ValueCollector throws
        // ClassCastException here.
        return invoke((ValueCollector) collector, (Continuation) continuation);
    }

    /**
     * Variant to code: 0 to 9 add one and 10 gives 0; 11 to 20 add one and 21 gives 11; 22 to 28
     * add one. The first two groups therefore shift each code by one inside 0 to 10 and 11 to 21.
     */
    public final Object invoke(ValueCollector collector, Continuation continuation) {
        switch (this.variant) {
            // First group: variants 0 to 9 use codes 1 to 10.
            case 0: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 1), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends too; any other
                // result, including a value the upstream returned, becomes Unit.
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 2), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 3), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 4), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 5), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 6), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 7), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 8), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 9), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 10), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Example: variant 10 wraps the collector with code 0, closing the first group.
            case 10: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 0), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Second group starts here: variant 11 uses code 12.
            case 11: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 12), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 13), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 14), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 15), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 16), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 17), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 18), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 19), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 20), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 21), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Example: variant 21 uses code 11, closing the second group.
            case 21: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 11), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Third group: variants 22 to 28 use codes 23 to 29, and no case uses code 22.
            case 22: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 23), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 24), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 25), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 26), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 27), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 28), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Highest mapped variant; 29 and above, and negative values, fall to the default.
            case 28: {
                Object result = this.upstream.invoke(new MappingCollector(collector, 29), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Negative or unlisted variants wrap the collector in TilingSurface with code 0, whose
            // collect resumes through BooleanDefaultContinuation.
            default: {
                Object result = this.upstream.invoke(new TilingSurface(collector, 0), continuation);
                return result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
