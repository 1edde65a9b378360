/*
 * Composes the about sheet. It reads the theme colors, the Android context and the clipboard from
 * composition locals. It also keeps a remembered mutable state for the copied notice. These, with
 * the copied text, onDismiss and the view model's container, go to ScreenContent3 inside a sheet
 * that is given onDismiss.
 */
package app.core;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import ru.galsaza.dmr.R;

/** The about sheet of the main screen's menu. */
public final class ViewModelSheet {
    private ViewModelSheet() {}

    public static void show(MainViewModel viewModel, ValueProvider onDismiss, Object composer, int changed) {
        Composer c = (Composer) composer;
        ColorPalette colors = ThemeProvider.colors(c);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        // The copied notice under the ID row, kept while the sheet is open.
        c.startReplaceGroup(-1502385771);
        Object notice = c.rememberedValue();
        // The state is created only on the first composition; later passes reuse it, so the notice
        // survives recomposition.
        if (notice == Composer.EMPTY) {
            // The notice starts as null.
            notice = NodeSetter.mutableStateOf(null, StrategyConstant.tagNine);
            c.updateRememberedValue(notice);
        }
        c.endReplaceGroup();
        // The copied text is resolved here and handed to the content as a plain string.
        String copied = StringResources.stringResource(c, R.string.main_copied);
        ComposeComponents.sheet(onDismiss, ComposableLambdas.lambda(-1502385770,
                new ScreenContent3(colors, context, onDismiss, viewModel.container,
                        (DeviceSource) c.consume(androidx.compose.ui.platform.CompositionLocalsKt.LocalClipboardManager), copied, (ValueSetter) notice), c), c, 0);
    }
}
