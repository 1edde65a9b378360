// Stand-in for androidx.compose.ui.unit.Density(density, fontScale) under this name (the value LocalDensity provides).
package app.core;

public final class DensityValue extends androidx.compose.ui.unit.DensityImpl implements DensityInfo, ScreenDensity, DensityScale, Density {
    public DensityValue(float density, float fontScale) {
        super(density, fontScale);
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }

    /** A density has no size of its own. */
    @Override
    public ScaleInfo getSize() {
        return new ScaleInfoImpl(Float.NaN, Float.NaN);
    }

    @Override
    public long getPackedSize() {
        return 0x7FC000007FC00000L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /** Pixels to dp (both of its Density spellings declare it). */
    @Override
    public float toDp(int px) {
        return px / density;
    }
}
