// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt: with no saved-state registry here, a value remembered by its inputs.
package app.core;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {
    }

    /** init is a kotlin Function0; the value is made again when one of inputs changes. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.EMPTY) {
            value = ((Function0<?>) init).invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
