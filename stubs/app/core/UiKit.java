// Stand-in for an R8-merged class: Modifier.clip, an enum's name as a label, and one material icon.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class UiKit {
    private UiKit() {}

    public static ModifierChain clip(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ClipModifiers.clip(m, shape);
    }

    /** "$type" of an enum value. */
    public static String label(Enum<?> type) {
        return type.name();
    }

    /** Icons.Filled.Delete. */
    public static androidx.compose.ui.graphics.vector.ImageVector deleteIcon() {
        return IconVectors.plain("Filled.Delete");
    }
}
