// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope.
package app.core;

public final class GraphicsLayerScope {
    /** Opacity of the layer, 0 to 1. */
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /** Pivot of scaling, as two packed fractions of the size (x high). */
    public long transformOrigin = Painter.DEFAULT;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
