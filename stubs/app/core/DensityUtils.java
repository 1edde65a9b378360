// Stand-in for androidx.compose.ui.unit.Dp (an Int as dp).
package app.core;

public final class DensityUtils {
    private DensityUtils() {}

    public static float dp(int value) {
        return value;
    }
}
