// Stand-in for androidx.compose.animation.core.TwoWayConverter.
package app.core;

import kotlin.jvm.functions.Function1;

public final class SpecConverter {
    /** convertToVector: a value to its animation vector. */
    public final Function1 converter;

    public SpecConverter(Function1 converter) {
        this.converter = converter;
    }
}
