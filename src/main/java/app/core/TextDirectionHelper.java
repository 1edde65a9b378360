/*
 * Fills two TextLayoutImpl hooks from the TextView: the StaticLayout builder gets the view's text
 * direction heuristic, and horizontal scrolling is reported from isHorizontallyScrollable.
 */
package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionHelper extends TextLayoutImpl {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean canScrollHorizontally(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
