/*
 * Clamps a slider position to a fraction, stores it in a state holder, and reports the value
 * mapped onto a range to a listener.
 */
package app.core;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function1;
import app.core.yW;
import kotlin.ranges.RangesKt;

public final class SliderChangeHandler implements Function1 {

    public final Function1 onChange;
    public final yW state;
    /**
     * minValue and maxValue bound the range that DateFormats.fromFraction maps the stored fraction
     * onto.
     */
    public final float minValue;
    public final float maxValue;

    public SliderChangeHandler(Function1 onChange, yW state, float minValue, float maxValue) {
        this.onChange = onChange;
        this.state = state;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    // Clamps the slider fraction, stores it and reports the scaled value
    @Override
    public final Object invoke(Object obj) {
        // Out-of-range input is pinned, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
        float fraction = RangesKt.coerceIn(((Float) obj).floatValue(), 0.0F, 1.0F);
        yW state = this.state;
        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        state.setValue(fraction);
        // The value reported is read back from state after it is set, not taken from the local
        // fraction.
        float current = ((Number) state.getValue()).floatValue();
        Float value = DateFormats.fromFraction(minValue, maxValue, current);
        onChange.invoke(value);
        // Always returns TRUE.
        return Boolean.TRUE;
    }
}
