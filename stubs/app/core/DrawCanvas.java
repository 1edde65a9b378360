// Stand-in for androidx.compose.ui.graphics.Canvas.
package app.core;

public final class DrawCanvas {
}
