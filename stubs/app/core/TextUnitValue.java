// Stand-in for androidx.compose.ui.unit.TextUnit.
package app.core;

public final class TextUnitValue {
    /** TextUnit.Unspecified as the stand-ins pack it (see TypeStyle). */
    public static final long Unspecified = TypeStyle.UNSPECIFIED_UNIT;

    private TextUnitValue() {
    }

    /** TextUnit.equals-impl on the packed values. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
