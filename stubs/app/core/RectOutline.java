// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package app.core;

public final class RectOutline extends ShapeOutline {
    public final Bounds rect;

    public RectOutline(Bounds rect) {
        this.rect = rect;
    }
}
