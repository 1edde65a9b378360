// Stand-in for an R8-merged class: the empty stack trace of coroutine timeouts, BorderKt.border, rememberCoroutineScope, roundToInt and a popup's position on one axis.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import kotlinx.coroutines.CoroutineScope;

public final class SharedStackTrace {
    private SharedStackTrace() {}

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /** border(width.dp, color, shape). */
    public static ModifierChain border(Modifier m, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return BorderHelper.border(m, width, color, shape);
    }

    /** rememberCoroutineScope(): a scope remembered at this point, cancelled when it leaves the composition. */
    public static CoroutineScope rememberScope(Composer composer) {
        Object holder = composer.rememberedValue();
        if (!(holder instanceof CoroutineScopeHolder)) holder = composer.rememberScopeHolder(composer.compositionScope());
        return ((CoroutineScopeHolder) holder).scope;
    }

    /**
     * Start of a popup of the given size on one axis: from the anchor onwards, or ending at the anchor
     * when forward is false, then moved back inside the window where it fits.
     */
    public static int alignPosition(int anchor, int size, int windowSize, boolean forward) {
        int start = forward ? anchor : anchor - size;
        return Math.max(0, Math.min(start, windowSize - size));
    }

    /** Float.roundToInt(). */
    public static int j0(float value) {
        return Math.round(value);
    }
}
