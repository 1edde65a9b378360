package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.billing.UpdateApi$Info;

/** The main screen's dialogs and their effects, as the scaffold calls them. */
public final class RadioDialogs {
    private RadioDialogs() {}

    public static void launchedEffect(Object key, Object composer, Function2 effect) {
        RadioUtils.launchedEffectOne(key, (ComposerHandle) composer, effect);
    }

    /** One more overlay over the screen while this stays composed; the screen below is then hidden from accessibility. */
    public static void showOverlay(IntStateHolder overlays, Object composer, int changed) {
        RadioUtils.CounterEffect(overlays, (ComposerHandle) composer, changed);
    }

    public static void updateDialog(MainViewModel viewModel, UpdateApi$Info info, ValueProvider onDismiss, Object composer, int changed) {
        RadioUtils.UpdateDialog(viewModel, info, onDismiss, (ComposerHandle) composer, changed);
    }

    public static void batteryOptimizationDialog(ValueProvider onOpenSettings, ValueProvider onDismiss, Object composer, int changed) {
        RadioUtils.BatteryOptimizationDialog(onOpenSettings, onDismiss, (ComposerHandle) composer, changed);
    }

    /** The link's latest status text, with an OK that closes it. */
    public static void statusDialog(String status, ValueProvider onDismiss, Object composer, int changed) {
        Composer c = (Composer) composer;
        Function2 content = (cmp, ch) -> {
            Composer inner = (Composer) cmp;
            LayoutNodes.openColumn(inner, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 20), 16);
            ComposeComponents.text(status == null ? "" : status, TextStyles.body, 0L, null, 0, null, inner, 0, 60);
            ComposeComponents.button(StringResources.stringResource(inner, android.R.string.ok), onDismiss, null, true, inner, 0, 12);
            inner.endNode();
            return Unit.INSTANCE;
        };
        ComposeComponents.dialog(onDismiss, content, c, 0);
    }
}
