package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ru.galsaza.dmr.R;

/** The SMS field's decoration: the "message" hint while the draft is empty, then the field itself. */
public final class HintDecoration implements Function3 {
    public final TextStyle style;
    public final ColorPalette colors;
    public final ValueSetter input;

    /** kind is the merged lambda's id; the SMS field is its only use. */
    public HintDecoration(TextStyle style, ColorPalette colors, ValueSetter input, int kind) {
        this.style = style;
        this.colors = colors;
        this.input = input;
    }

    @Override
    public final Object invoke(Object innerField, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startReplaceGroup(-1980533016);
        if (((String) this.input.getValue()).isEmpty()) {
            ComposeComponents.text(StringResources.string(composer, R.string.sms_message_hint), this.style, this.colors.textMuted, null, 0, null,
                    composer, 48, 56);
        }
        composer.endGroup(false);
        ((Function2) innerField).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
