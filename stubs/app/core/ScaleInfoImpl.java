// Stand-in for androidx.compose.ui.geometry.Size(width, height).
package app.core;

public final class ScaleInfoImpl implements ScaleInfo {
    public final float width;
    public final float height;

    public ScaleInfoImpl(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
