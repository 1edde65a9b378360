// Stand-in for kotlinx.coroutines.flow.internal's NULL surrogate under the name the callers use.
package app.core;

import kotlinx.coroutines.internal.Symbol;

public final class FlowSymbols {
    private FlowSymbols() {}

    /** How a state flow stores null. */
    public static final Symbol NULL = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
