// Stand-in for androidx.compose.ui.text.ParagraphIntrinsics (R8 name e10): a = maxIntrinsicWidth,
// b = hasStaleResolvedFonts, c = minIntrinsicWidth.
package app.core;

public interface e10 {
    float a();

    boolean b();

    float c();
}
