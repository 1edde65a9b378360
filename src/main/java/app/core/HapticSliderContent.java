/*
 * Adds nothing to OptionsContent; kind, controller, scope and value go unchanged to its
 * constructor.
 */
package app.core;

/** Haptic strength (2) and length (3) chips. */
public final class HapticSliderContent extends OptionsContent {
    public HapticSliderContent(int kind, PttController controller, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState value) {
        super(kind, controller, scope, value);
    }
}
