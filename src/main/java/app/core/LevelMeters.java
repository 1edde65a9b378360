package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The sound check card of the audio settings: the check's progress on the main session, its result and the suggested gain. */
public final class LevelMeters {
    private LevelMeters() {
    }

    public static void draw(PttController controller, float gain, ValueProvider onClose, Composer composer, int changed) {
        RadioSession session = controller.primaryRadio;
        SnapshotMutableState progress = composer.collectAsState(session.meterFlow);
        Object holder = composer.rememberedValue();
        CoroutineScope scope = (holder == Composer.EMPTY ? composer.rememberScopeHolder(composer.compositionScope()) : (CoroutineScopeHolder) holder).scope;
        ComposeComponents.card((Modifier) androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0f), null,
                new ServerStatusContent(progress, session, onClose, ThemeProvider.colors(composer), gain, scope, controller), composer, 0, 2);
    }
}
