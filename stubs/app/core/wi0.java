// Stand-in for androidx.compose.ui.unit.TextUnitKt (R8 name wi0): h is the sp of an int.
package app.core;

public final class wi0 {
    private wi0() {}

    public static long h(int value) {
        return TextUnits.sp(value);
    }
}
