// Stand-in for androidx.compose.foundation.BorderKt (R8 name vS): p is border(width, color, shape).
package app.core;

public final class vS {
    private vS() {}

    public static androidx.compose.ui.ModifierChain p(androidx.compose.ui.Modifier m, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return BorderHelper.border(m, width, color, shape);
    }
}
