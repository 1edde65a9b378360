package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.R;

/** The PTT key row's button: the next key pressed on a headset or radio becomes the PTT key. kind is the merged lambda's id. */
public final class PttBindSection implements Function2 {
    public final PttController controller;

    public PttBindSection(PttController controller, int kind, ValueSetter pttKey) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer2 composer = (Composer2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeComponents.button(StringResources.string(composer, R.string.main_ptt_assign_title), new KeyAssignContent.Capture(this.controller, "ptt"),
                null, false, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
