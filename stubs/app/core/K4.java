// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics. Nothing is measured here, so a
// paragraph has no intrinsic width and no fonts to go stale.
package app.core;

import java.util.List;

public final class K4 implements e10 {
    public final String text;
    public final qo0 style;
    public final List<?> spanStyles;
    public final List<?> placeholders;

    public K4(String text, qo0 style, List<?> spanStyles, List<?> placeholders, iD density, Wu fontFamilyResolver) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
    }

    @Override
    public float a() {
        return 0f;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public float c() {
        return 0f;
    }
}
