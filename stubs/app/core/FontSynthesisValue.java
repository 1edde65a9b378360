// Stand-in for androidx.compose.ui.text.font.FontSynthesis.
package app.core;

/** The synthesis boxed: 0 None, 1 Weight, 2 Style, 3 All. */
public final class FontSynthesisValue {
    public int value;

    /** FontSynthesis.equals-impl on the unboxed values. */
    public static boolean areEqual(int a, int b) {
        return a == b;
    }
}
