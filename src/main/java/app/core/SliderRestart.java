/*
 * Holds the arguments of one LogSlider call so the composition can run it again; invoke repeats
 * the call with the stored values.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes the logarithmic slider again with the arguments it was first called with. */
public final class SliderRestart implements Function2 {
    public final float min;
    public final float max;
    public final float value;
    public final Function0 onChange;
    public final String label;
    public final int changed;

    public SliderRestart(float min, float max, float value, Function0 onChange, String label, int changed) {
        this.min = min;
        this.max = max;
        this.value = value;
        this.onChange = onChange;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Runs LogSlider again with 1 ORed into the stored change flags. The composer argument is
        // used as the ComposeContext, and the second argument is ignored.
        DateFormats.LogSlider(min, max, value, onChange, label, (ComposeContext) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
