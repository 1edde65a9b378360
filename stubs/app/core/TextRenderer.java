// Stand-in for androidx.compose.foundation.text.BasicTextKt.BasicText (R8-merged with IntOffset): emits a node that shows the text.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.UiEmitter;

public final class TextRenderer {

    private TextRenderer() {}

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults). */
    public static void render(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Object composer, int changed, int defaults) {
        UiEmitter.leaf(composer, modifier, text, null);
    }

    /** IntOffset(x, y) packed as the toolkit packs it. */
    public static long offset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
