// Stand-in for androidx.compose.ui.text.MultiParagraphIntrinsics: the text's unwrapped width, measured with the platform's paint.
package app.core;

import android.graphics.Paint;
import java.util.List;

public final class MultiParagraphIntrinsics {
    public final StyledText text;
    final Paint paint = new Paint();

    public MultiParagraphIntrinsics(StyledText text, TextStyleSpec style, List placeholders, ScreenDensity density, FontResolver fontResolver) {
        this.text = text;
        float sizeSp = TextUnits.value(style.fontSize);
        // An unspecified size falls back to the toolkit's 14.sp.
        paint.setTextSize((sizeSp > 0 ? sizeSp : 14f) * density.density());
    }

    public float maxIntrinsicWidth() {
        return paint.measureText(text.text);
    }

    /** Fonts here are the platform's and never load late, so a layout never goes stale. */
    public boolean hasStaleFonts() {
        return false;
    }
}
