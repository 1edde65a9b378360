// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (R8 name Hs0): a = DefaultFillType (NonZero).
package app.core;

public final class Hs0 {
    private Hs0() {}

    public static final int a = 0;
}
