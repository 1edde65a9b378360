// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope.
package app.core;

public final class CanvasHolder {
}
