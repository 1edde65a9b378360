// Stand-in for an R8-merged class: material icons (Icons.Filled.Add, AutoMirrored ArrowBack, ClearAll) and Modifier.clip.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Icons {
    private Icons() {}

    /**
     * Each icon is a plain square path, unlike Material's real glyph paths.
     */
    public static ImageVector add() {
        return IconVectors.plain("Filled.Add");
    }

    public static ImageVector back() {
        return IconVectors.plain("AutoMirrored.Filled.ArrowBack");
    }

    public static ImageVector clearAll() {
        return IconVectors.plain("Filled.ClearAll");
    }

    public static ModifierChain clip(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ClipModifiers.clip(m, shape);
    }
}
