/*
 * Draws the logarithmic slider's label and track inside a layout that hands it constraints. The
 * track works on a place from 0 to 1, and each move turns that place into a value of max *
 * ratio^place. A move writes the shared dragging and fraction states before it reports the value,
 * and release clears dragging again.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The logarithmic slider's track: its label and the thumb at the remembered place (0..1). Moving
 * it holds the thumb, keeps the place and reports max * ratio^place; letting go frees the thumb.
 */
public final class SliderContent implements Function3 {
    public final String label;
    public final float max;
    public final float ratio;
    public final float place;
    public final Object onChange;
    /**
     * This state is shared with the caller, and each move writes the new place (0..1) into it.
     */
    public final androidx.compose.runtime.MutableState fraction;
    /**
     * Set to true on every move and back to false on release, so the caller sees it true for as
     * long as the thumb is held.
     */
    public final androidx.compose.runtime.MutableState dragging;
    public final ColorPalette colors;

    public SliderContent(ScreenDensity density, float thumbRadius, String label, float max, float ratio, float place, Object onChange,
            androidx.compose.runtime.MutableState fraction, androidx.compose.runtime.MutableState dragging, int steps, ColorPalette colors) {
        this.label = label;
        this.max = max;
        this.ratio = ratio;
        this.place = place;
        this.onChange = onChange;
        this.fraction = fraction;
        this.dragging = dragging;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object constraints, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeComponents.text(label, TextStyles.label, colors.textSecondary, null, 1, null, c, 0, 56);
        ValueCallback onMove = f -> {
            float at = ((Number) f).floatValue();
            dragging.setValue(Boolean.TRUE);
            fraction.setValue(at);
            // With max 4 and ratio 0.125, place 0 gives 4, place 1 gives 0.5 and place 0.5 gives
            // about 1.41.
            float value = max * (float) Math.pow(ratio, at);
            // A one-argument callback receives the value; any other onChange is cast to Function0
            // and called without it, and that cast throws if onChange is neither.
            if (onChange instanceof Function1) {
                ((Function1) onChange).invoke(value);
            } else {
                ((Function0) onChange).invoke();
            }
            return Unit.INSTANCE;
        };
        ValueProvider onRelease = () -> {
            dragging.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // The thumb is drawn at place, fixed when this object was built, over the range 0..1 and
        // at full width.
        SliderWidget.slider(place, onMove, androidx.compose.foundation.layout.c.b(androidx.compose.ui.ModifierChain.EMPTY, 1.0F), true,
                kotlin.ranges.RangesKt.rangeTo(0f, 1f), 0, onRelease, null, null, c, 0);
        return Unit.INSTANCE;
    }
}
