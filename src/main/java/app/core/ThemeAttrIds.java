/*
 * Holds three fixed arrays of resource attribute ids, with four, five and one entries.
 */
package app.core;

public abstract class ThemeAttrIds {
    public static final int[] attrGroupA = {2130969596, 2130969597, 2130969599, 2130969602};
    public static final int[] attrGroupB = {2130969598, 2130969600, 2130969603, 2130969604, 2130969605};
    public static final int[] attrGroupC = {2130969601};
}
