package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.R;

/**
 * A level sheet of the air screen: the receive volume (kinds 1 and 2) or the microphone gain
 * (kinds 0 and 3) as a percent, a slider that stores each move, and a done button that closes it.
 * The sheet draws in the theme's own colours, so the palette it is given goes unused.
 */
public class SliderDialogContent implements Function2 {
    public final CoroutineScope scope;
    public final PttController controller;
    public final androidx.compose.runtime.MutableState draft;
    public final androidx.compose.runtime.MutableState open;
    public final int kind;

    public SliderDialogContent(ColorPalette colors, CoroutineScope scope, PttController controller, androidx.compose.runtime.MutableState draft,
            androidx.compose.runtime.MutableState open, int kind) {
        this.scope = scope;
        this.controller = controller;
        this.draft = draft;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean volume = kind == 1 || kind == 2;
        float value = ((Number) draft.getValue()).floatValue();
        ComposeComponents.labelText(StringResources.getStringWithArgs(volume ? R.string.more_rx_volume : R.string.more_mic_gain_pct,
                new Object[]{MathHelpers.roundToInt(value * 100)}, c), c, 0);
        ValueCallback store = new SettingChangeCallback(scope, controller, volume ? 0 : 1);
        ValueCallback onChange = v -> {
            draft.setValue(v);
            return store.invoke(v);
        };
        // The same ranges as the settings screen: 50% to 400% and 30% to 600%.
        SettingSliders.labeledSlider(value, volume ? 0.5F : 0.3F, volume ? 4.0F : 6.0F, onChange,
                StringResources.getString(c, volume ? R.string.a11y_more_rx_volume : R.string.a11y_mic), c, 0);
        ValueProvider done = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        ComposeComponents.button(StringResources.getString(c, R.string.dash_done), done, null, true, c, 0, 12);
        return Unit.INSTANCE;
    }
}
