/*
 * Lookup from AttributeType ordinal to a fixed case number, COLOR_TYPE 1 through DIMENSION_TYPE 7
 * in the order assigned, for switch statements over AttributeType.
 */
package app.core;

public abstract class ResourceTypeSwitchMap {
    /**
     * Sized by the enum's constant count, so every ordinal indexes in range and any constant not
     * assigned below maps to 0.
     */
    public static final int[] $SwitchMap$app$core$AttributeType = new int[AttributeType.values().length];

    static {
        // Each assignment catches NoSuchFieldError on its own, so a constant missing at run time
        // leaves only its own slot at 0.
        try {
            $SwitchMap$app$core$AttributeType[AttributeType.COLOR_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$AttributeType[AttributeType.COLOR_DRAWABLE_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$AttributeType[AttributeType.INT_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$AttributeType[AttributeType.FLOAT_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$AttributeType[AttributeType.STRING_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$AttributeType[AttributeType.BOOLEAN_TYPE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$AttributeType[AttributeType.DIMENSION_TYPE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
