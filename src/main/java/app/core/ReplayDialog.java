package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The air screen's replay dialog: the recently heard calls, each to play again or stop, and a done button. */
public final class ReplayDialog {
    private ReplayDialog() {
    }

    public static void show(PttController host, RadioSession session, Function0 onDismiss, Composer composer, int changed) {
        ValueProvider dismiss = () -> {
            onDismiss.invoke();
            return Unit.INSTANCE;
        };
        SnapshotMutableState recordings = StateFactory.observeState(session.audioLevelSource.flow, composer);
        SnapshotMutableState playing = StateFactory.observeState(session.pendingToken, composer);
        ScreenContent3 list = new ScreenContent3(ComposeRemember.rememberPalette(composer), session, dismiss, recordings, host,
                DateFormats.timeFormat, playing);
        // Back closes it as the done button does: a replay that still plays stops.
        ComposeComponents.dialog(new DismissHandler(session, dismiss, 0), list, composer, 0);
    }
}
