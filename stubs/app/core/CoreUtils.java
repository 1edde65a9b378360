// Stand-in for an R8-merged class: Modifier.clip, kotlinx launch with defaults, and one material icon.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoreUtils {
    private CoreUtils() {}

    public static ModifierChain clip(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ClipModifiers.clip(m, shape);
    }

    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return ComposeSupport.launch(scope, context, start, block, defaults);
    }

    /** Icons.Filled.PowerSettingsNew. */
    public static androidx.compose.ui.graphics.vector.ImageVector connectIcon() {
        return IconVectors.plain("Filled.PowerSettingsNew");
    }
}
