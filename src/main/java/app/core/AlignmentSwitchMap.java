/*
 * Maps EdgeAlignment ordinals to case numbers: START 1, END 2, CENTER 3. A NoSuchFieldError for a
 * constant missing at run time is caught, and that slot stays 0.
 */
package app.core;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$app$core$EdgeAlignment = new int[EdgeAlignment.values().length];

    static {
        try {
            $SwitchMap$app$core$EdgeAlignment[EdgeAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EdgeAlignment[EdgeAlignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EdgeAlignment[EdgeAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
