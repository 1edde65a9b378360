// Stand-in for androidx.compose.ui.graphics.Paint.
package app.core;

public final class PaintHolder {
}
