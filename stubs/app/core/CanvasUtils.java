// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt.
package app.core;

public final class CanvasUtils {
}
