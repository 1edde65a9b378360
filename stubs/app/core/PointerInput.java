// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput (the block is kept; no pointer events arrive here).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class PointerInput {

    private PointerInput() {}

    public static ModifierChain pointerInput(Modifier m, Object key, Object block) {
        return ModifierChain.with(m, "pointerInput", key, block);
    }
}
