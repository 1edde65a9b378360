// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package app.core;

public final class RectOutline {
}
