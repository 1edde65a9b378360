// Stand-in for androidx.appcompat.widget.AppCompatTextViewAutoSizeHelper.Impl: per-level layout choices of auto-sizing text.
package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

public class TextLayoutImpl {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }

    public boolean canScrollHorizontally(TextView textView) {
        return textView.canScrollHorizontally(1);
    }
}
