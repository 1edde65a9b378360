// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn and androidx.compose.foundation.BorderKt.border (R8-merged).
package app.core;

public final class SurfaceFactory {
    private SurfaceFactory() {}

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static androidx.compose.ui.ModifierChain border(androidx.compose.ui.Modifier m, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.ModifierChain.with(m, "border", width, color, shape);
    }
}
