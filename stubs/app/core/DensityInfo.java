// Stand-in for androidx.compose.ui.unit.Density joined by R8 with the draw context's size and layout direction (androidx.compose.ui.graphics.drawscope.DrawContext).
package app.core;

public interface DensityInfo {
    ScaleInfo getSize();

    long getPackedSize();

    LayoutDirection getLayoutDirection();

    /** Pixels per dp; the draw context's default density is 1. */
    default float density() {
        return 1f;
    }

    default float fontScale() {
        return 1f;
    }

    default float toDp(int px) {
        return px / density();
    }
}
