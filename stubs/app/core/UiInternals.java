// Stand-in for androidx.compose.foundation.ScrollKt (verticalScroll, rememberScrollState) with an R8-merged outline of the change list (Operations.setObject).
package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class UiInternals {
    private UiInternals() {}

    /** Modifier.verticalScroll(state). */
    public static ModifierChain verticalScroll(Modifier m, ScrollState state) {
        return ModifierChain.with(m, "verticalScroll", state);
    }

    /** rememberScrollState(): a scroll state at 0, remembered at this point. */
    public static ScrollState rememberScroll(Composer composer) {
        Object state = composer.rememberedValue();
        if (!(state instanceof ScrollState)) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static void setObject(OperationStack stack, int index, Object value) {
        stack.setObject(index, value);
    }
}
