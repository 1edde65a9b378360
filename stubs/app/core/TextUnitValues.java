// Stand-in for androidx.compose.ui.unit.TextUnit.getValue.
package app.core;

public final class TextUnitValues {
    private TextUnitValues() {}

    public static float valueOf(long unit) {
        return TextUnits.value(unit);
    }
}
