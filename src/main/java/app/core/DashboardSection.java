package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The air screen's level sheets (kind 2 the receive volume, kind 3 the microphone gain). */
public final class DashboardSection extends SliderDialogContent {
    public DashboardSection(ColorPalette colors, CoroutineScope scope, PttController controller, androidx.compose.runtime.MutableState draft,
            androidx.compose.runtime.MutableState open, int kind) {
        super(colors, scope, controller, draft, open, kind);
    }
}
