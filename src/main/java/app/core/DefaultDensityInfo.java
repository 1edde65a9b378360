/*
 * Singleton that supplies fallback layout values: a ScaleInfoImpl built from 1.0 and 1.0,
 * left-to-right layout direction, and a packed size holding no value.
 */
package app.core;

public final class DefaultDensityInfo implements DensityInfo {

    public static final DefaultDensityInfo INSTANCE = new DefaultDensityInfo();

    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    public static final ScaleInfoImpl DEFAULT_SIZE = new ScaleInfoImpl(1.0f, 1.0f);

    @Override
    public final ScaleInfo getSize() {
        return DEFAULT_SIZE;
    }

    @Override
    public final long getPackedSize() {
        // Both 32-bit halves hold the bits of Float.NaN (no size).
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }
}
