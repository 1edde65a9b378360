// Stand-in for androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter.
package app.core;

import androidx.compose.ui.graphics.vector.VectorPainter;

public final class VectorPainters {
    private VectorPainters() {}

    /** rememberVectorPainter(image): one painter per image, remembered at this point. */
    public static VectorPainter remember(Object image, Composer composer) {
        boolean changed = composer.changed(image);
        Object painter = composer.rememberedValue();
        if (changed || !(painter instanceof VectorPainter)) {
            painter = new VectorPainter(image);
            composer.updateRememberedValue(painter);
        }
        return (VectorPainter) painter;
    }
}
