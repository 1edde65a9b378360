// Stand-in for androidx.compose.ui.text.font.FontStyle.
package app.core;

/** The style boxed: 0 Normal, 1 Italic. */
public final class FontStyleValue {
    public int value;

    /** FontStyle.equals-impl on the unboxed values. */
    public static boolean areEqual(int a, int b) {
        return a == b;
    }
}
