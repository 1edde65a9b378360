/*
 * Lets Java callers use kotlinx.coroutines async while choosing, bit by bit, which optional
 * arguments fall back to their defaults.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/** async(context, start, block) with the masked arguments at their defaults. */
public final class Coroutines {
    private Coroutines() {
    }

    public static Deferred createAsync(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        // Bit 1 of defaults swaps context for EmptyCoroutineContext and bit 2 swaps start for
        // CoroutineStart.DEFAULT; with defaults 3 only scope and block are used as passed.
        return kotlinx.coroutines.BuildersKt.async(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, (Function2) block);
    }
}
