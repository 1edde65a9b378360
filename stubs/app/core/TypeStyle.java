// Stand-in for androidx.compose.ui.text.TextStyle: colour, size, spacing, line height, decoration and paragraph alignment of text (values are kept, nothing is laid out).
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public class TypeStyle {

    /** Unspecified TextUnit (as the toolkit packs it). */
    public static final long UNSPECIFIED_UNIT = 0L;

    public long color = ColorKt.Unspecified;
    public long fontSize = UNSPECIFIED_UNIT;
    public long letterSpacing = UNSPECIFIED_UNIT;
    public long lineHeight = UNSPECIFIED_UNIT;
    public int fontWeight;
    /** TextDecoration, or null. */
    public Object decoration;
    /** The colour the text takes over the style's (a TextColor), or null. */
    public Object textColor;
    public final Paragraph paragraph = new Paragraph();

    /** The paragraph part of a style. */
    public static final class Paragraph {
        /** TextAlign value; 0 when not set. */
        public int textAlign;
    }

    public TypeStyle() {}

    /** TextStyle(fontSize, fontWeight, lineHeight). */
    public TypeStyle(long fontSize, int fontWeight, long lineHeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    protected TypeStyle(TypeStyle from) {
        if (from != null) {
            color = from.color;
            fontSize = from.fontSize;
            letterSpacing = from.letterSpacing;
            lineHeight = from.lineHeight;
            fontWeight = from.fontWeight;
            decoration = from.decoration;
            textColor = from.textColor;
            paragraph.textAlign = from.paragraph.textAlign;
        }
    }

    /**
     * TextStyle.copy with Kotlin defaults: a set bit in {@code mask} keeps the style's own value. Bit 0
     * color, 1 fontSize, 2 letterSpacing, 15 textAlign, 17 lineHeight, 19 textDecoration, 20 the colour
     * producer.
     */
    public static TypeStyle copy(TypeStyle style, long color, long fontSize, long letterSpacing, int textAlign, long lineHeight, Object decoration, Object textColor, int mask) {
        return apply(new TypeStyle(style), color, fontSize, letterSpacing, textAlign, lineHeight, decoration, textColor, mask);
    }

    protected static <T extends TypeStyle> T apply(T s, long color, long fontSize, long letterSpacing, int textAlign, long lineHeight, Object decoration, Object textColor, int mask) {
        if ((mask & 1) == 0) s.color = color;
        if ((mask & 2) == 0) s.fontSize = fontSize;
        if ((mask & 4) == 0) s.letterSpacing = letterSpacing;
        if ((mask & (1 << 15)) == 0) s.paragraph.textAlign = textAlign;
        if ((mask & (1 << 17)) == 0) s.lineHeight = lineHeight;
        if ((mask & (1 << 19)) == 0) s.decoration = decoration;
        if ((mask & (1 << 20)) == 0) s.textColor = textColor;
        return s;
    }
}
