// Stand-in for androidx.compose.material3.SliderKt.Slider: a leaf node that keeps the value, range, steps and handlers a user moves it with (nothing is drawn here).
package app.core;

public final class SliderWidget {
    private SliderWidget() {}

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource). */
    public static void slider(float value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object valueRange, int steps, Object onValueChangeFinished, SliderPalette colors, Object interactionSource, Composer composer, int changed) {
        androidx.compose.ui.node.UiEmitter.leaf(composer,
                androidx.compose.ui.ModifierChain.with(modifier, "slider", enabled, onValueChange, value, valueRange, steps, onValueChangeFinished), null, null);
    }
}
