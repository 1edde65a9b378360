// Stand-in for androidx.compose.ui.unit.Dp.toString-impl.
package app.core;

public final class DimensionFormat {
    private DimensionFormat() {}

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
