package app.core;

import kotlin.ranges.RangesKt;

/** The audio settings' sliders: a value between min and max, moved as a fraction and spoken under its label. */
public final class SettingSliders {
    private SettingSliders() {
    }

    public static void labeledSlider(float value, float min, float max, ValueCallback onChange, String label, Composer composer, int changed) {
        float fraction = max > min ? RangesKt.coerceIn((value - min) / (max - min), 0.0F, 1.0F) : 0.0F;
        composer.startReplaceGroup(-1210477356);
        // The position follows the stored value whenever that changes from elsewhere.
        boolean moved = composer.changed(fraction);
        Object position = composer.rememberedValue();
        if (moved || position == Composer.EMPTY) {
            position = StateFactory.mutableStateOf(fraction, StatePolicies.DEFAULT);
            composer.updateRememberedValue(position);
        }
        composer.endReplaceGroup();
        yW state = (yW) position;
        androidx.compose.ui.Modifier modifier = SemanticsModifiers.semantics(androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 1.0F),
                false, new SemanticsAction(label, 0));
        SliderWidget.slider(((Number) state.getValue()).floatValue(), new SliderChangeHandler(onChange, state, min, max), modifier, true,
                RangesKt.rangeTo(0.0F, 1.0F), 0, null, null, null, composer, 0);
    }
}
