// Stand-in for androidx.compose.foundation.CanvasKt.Canvas: a leaf node carrying its draw block (nothing is drawn here).
package app.core;

public final class Canvases {
    private Canvases() {}

    public static void canvas(androidx.compose.ui.Modifier modifier, Object onDraw, Composer composer, int changed) {
        androidx.compose.ui.node.UiEmitter.leaf(composer, androidx.compose.ui.ModifierChain.with(modifier, "drawBehind", onDraw), null, null);
    }
}
