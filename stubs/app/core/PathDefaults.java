// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (NonZero).
package app.core;

public final class PathDefaults {
    private PathDefaults() {}

    public static final int fillType = 0;
}
