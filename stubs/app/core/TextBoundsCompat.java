// Stand-in for androidx.compose.ui.text.android.Paint29 (API 29+): Paint.getTextBounds over a CharSequence.
package app.core;

public final class TextBoundsCompat {
    private TextBoundsCompat() {}

    public static void getTextBounds(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Rect rect) {
        paint.getTextBounds(text, start, end, rect);
    }
}
