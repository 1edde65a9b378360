// Stand-in for androidx.compose.ui.text.ParagraphIntrinsicInfo (R8 name d10): a paragraph's intrinsics and
// its [b, c) range in the whole text.
package app.core;

public final class d10 {
    public final e10 a;
    public final int b;
    public final int c;

    public d10(e10 intrinsics, int startIndex, int endIndex) {
        this.a = intrinsics;
        this.b = startIndex;
        this.c = endIndex;
    }
}
