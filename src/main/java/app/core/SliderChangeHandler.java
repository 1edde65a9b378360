package app.core;

import java.text.SimpleDateFormat;

import app.core.jE;
import app.core.og0;
import app.core.yW;

/**
 * Converts a raw slider position into a value in [minValue, maxValue] and passes it on.
 */
public final class SliderChangeHandler implements jE {

    public final jE onChange;
    public final yW state;
    public final float minValue;
    public final float maxValue;

    public SliderChangeHandler(jE onChange, yW state, float minValue, float maxValue) {
        this.onChange = onChange;
        this.state = state;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    // Clamps the slider fraction, stores it and reports the scaled value
    @Override
    public final Object invoke(Object obj) {
        // Inputs outside 0..1 are clamped first, so the stored state never leaves that range.
        float fraction = og0.q((Float) obj, 0.0F, 1.0F);
        yW state = this.state;
        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        state.setValue(fraction);
        // The value is read back from state, so onChange gets whatever state holds after the
        // write.
        float current = ((Number) state.getValue()).floatValue();
        Float value = DateFormats.fromFraction(minValue, maxValue, current);
        onChange.invoke(value);
        return Boolean.TRUE;
    }
}
