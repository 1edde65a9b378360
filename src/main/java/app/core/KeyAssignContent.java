package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The action side of a key row: tapping it waits for the next key pressed on the device, which
 * the container stores as this key.
 */
public final class KeyAssignContent implements Function2 {
    public final int labelRes;
    public final int keyCode;
    public final PttController controller;
    public final String name;

    public KeyAssignContent(int labelRes, int keyCode, CoroutineScope scope, PttController controller, String name) {
        this.labelRes = labelRes;
        this.keyCode = keyCode;
        this.controller = controller;
        this.name = name;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer2 composer = (Composer2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeComponents.button(StringResources.string(composer, this.labelRes), new Capture(this.controller, this.name), null, false, composer, 0, 12);
        return Unit.INSTANCE;
    }

    /** Starts waiting for a key for one setting ("ptt", "next", "prev", "scan", "target"). */
    static final class Capture implements ValueProvider {
        final PttController controller;
        final String slot;

        Capture(PttController controller, String slot) {
            this.controller = controller;
            this.slot = slot;
        }

        @Override
        public Object invoke() {
            this.controller.keyCaptureSlot.setValue(this.slot);
            this.controller.keyCapture.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }
}
