// Stand-in for androidx.compose.ui.text.TextStyle (R8 name qo0); a = copy.
package app.core;

public class qo0 extends TextStyleSpec {
    public qo0() {}

    public qo0(long fontSize, int fontWeight, long lineHeight) {
        super(fontSize, fontWeight, lineHeight);
    }

    protected qo0(TypeStyle from) {
        super(from);
    }

    public static qo0 a(TypeStyle style, long color, long fontSize, long letterSpacing, int textAlign, long lineHeight, Object decoration, Object textColor, int mask) {
        return apply(new qo0(style), color, fontSize, letterSpacing, textAlign, lineHeight, decoration, textColor, mask);
    }
}
