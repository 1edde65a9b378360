// Stand-in for androidx.compose.ui.graphics.vector.VectorKt defaults: the default fill type (NonZero, 0) and blend mode (SrcIn, 5).
package app.core;

public final class VectorDefaults {
    private VectorDefaults() {}

    public static final int defaultFillType = 0;
    public static final int defaultBlend = 5;
}
