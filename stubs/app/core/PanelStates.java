// Stand-in for androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState (skipPartiallyExpanded = true, as the dashboard's sheets open full).
package app.core;

public final class PanelStates {
    private PanelStates() {}

    public static PanelState remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (!(state instanceof PanelState)) {
            state = new PanelState(true);
            composer.updateRememberedValue(state);
        }
        return (PanelState) state;
    }
}
