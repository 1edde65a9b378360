/*
 * Builds a shared default shape and a two-color scheme whose second color is the first at 0.4
 * alpha. Both are created once, at class load.
 */
package app.core;

public abstract class ThemeDefaults {
    public static final ShapeDefinition defaultShape = new ShapeDefinition(StrategyConstant.tagNine, ShapeDefaults.INSTANCE);
    public static final ColorScheme defaultColors;

    static {
        long colorOf = BuildersKt2.colorOf(4282550004L);
        defaultColors = new ColorScheme(colorOf, ColorUtilsKt.withAlpha(colorOf, 0.4f));
    }
}
