/*
 * Builds a table from LayoutDirection ordinal to a switch case number: 1 for Ltr, 2 for Rtl and 0
 * for any other constant.
 */
package app.core;

public abstract class LayoutDirectionMap {

    public static final int[] $SwitchMap$app$core$LayoutDirection;

    static {
        int[] map = new int[LayoutDirection.values().length];
        // Each entry has its own guard, so a missing constant leaves only its own slot at 0 and
        // the rest of the table is still filled.
        try {
            map[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$LayoutDirection = map;
    }
}
