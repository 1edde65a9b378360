// Stand-in for androidx.compose.ui.text.TextStyle.copy under this name.
package app.core;

public final class TextStyleOps {
    private TextStyleOps() {}

    public static TypeStyle copy(TypeStyle style, long color, long fontSize, long letterSpacing, int textAlign, long lineHeight, Object decoration, Object textColor, int mask) {
        return TypeStyle.copy(style, color, fontSize, letterSpacing, textAlign, lineHeight, decoration, textColor, mask);
    }
}
