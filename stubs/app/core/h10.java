// Stand-in for androidx.compose.ui.text.ParagraphStyleKt (R8 name h10): a = fastMerge, where each set value
// given replaces the base style's.
package app.core;

public final class h10 {
    private h10() {
    }

    public static g10 a(g10 base, int textAlign, int textDirection, long lineHeight, Object textIndent,
            Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion) {
        // A platformStyle that is set replaces the base's in this stub, whereas Compose merges the
        // two platform styles.
        return new g10(
                textAlign != Integer.MIN_VALUE ? textAlign : base.a,
                textDirection != Integer.MIN_VALUE ? textDirection : base.b,
                lineHeight != TypeStyle.UNSPECIFIED_UNIT ? lineHeight : base.c,
                textIndent != null ? textIndent : base.d,
                platformStyle != null ? platformStyle : base.e,
                lineHeightStyle != null ? lineHeightStyle : base.f,
                lineBreak != Integer.MIN_VALUE ? lineBreak : base.g,
                hyphens != Integer.MIN_VALUE ? hyphens : base.h,
                textMotion != null ? textMotion : base.i);
    }
}
