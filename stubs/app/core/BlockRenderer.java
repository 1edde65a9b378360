// Stand-in for the UI toolkit internal the callers use as: composable component object with render(...) used by ContentBlock.
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BlockRenderer {
    /** Renders the block by running its content with the given composer. */
    public void render(BlockParams params, UiModifier modifier, boolean enabled, BlockAlignment alignment, Function2 content, Function3 options, float width, float height, UiComposer composer, int changed) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }
}
