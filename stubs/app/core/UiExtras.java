// Stand-in for an R8-merged class: the cache of the built QrCodeScanner icon (filled by its first caller) and BorderKt.border.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class UiExtras {
    private UiExtras() {}

    public static VectorIcon qrScannerIcon;

    /** border(width.dp, color, shape). */
    public static ModifierChain border(Modifier m, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return BorderHelper.border(m, width, color, shape);
    }
}
