// Stand-in for androidx.compose.ui.text.TextStyle (R8 name qo0); a = copy.
package app.core;

public class qo0 extends TextStyleSpec {
    /** The span part of the style as the text internals split it: the style itself unless built from parts. */
    public Object a = this;
    /** The paragraph part of the style as the text internals split it. */
    public g10 b = new g10(paragraph.textAlign != 0 ? paragraph.textAlign : Integer.MIN_VALUE, Integer.MIN_VALUE,
            lineHeight, null, null, null, Integer.MIN_VALUE, Integer.MIN_VALUE, null);

    public qo0() {}

    /** TextStyle(spanStyle, paragraphStyle). */
    public qo0(Object spanStyle, g10 paragraphStyle) {
        this(spanStyle instanceof TypeStyle ? (TypeStyle) spanStyle : null);
        this.a = spanStyle;
        this.b = paragraphStyle;
        if (paragraphStyle.a != Integer.MIN_VALUE) paragraph.textAlign = paragraphStyle.a;
    }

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
