// Stand-in for androidx.compose.ui.text.TextStyle under this name, with its copy.
package app.core;

public class TextStyle extends TypeStyle {
    public TextStyle() {}

    public TextStyle(long fontSize, int fontWeight, long lineHeight) {
        super(fontSize, fontWeight, lineHeight);
    }

    protected TextStyle(TypeStyle from) {
        super(from);
    }

    public static TextStyle copyStyle(TypeStyle style, long color, long fontSize, long letterSpacing, int textAlign, long lineHeight, Object decoration, Object textColor, int mask) {
        return apply(new TextStyle(style), color, fontSize, letterSpacing, textAlign, lineHeight, decoration, textColor, mask);
    }
}
