package app.core;

import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;

/** The app theme around the whole screen. */
public final class ThemeKt extends ThemeProvider {
    /**
     * Composes content with the palette of the chosen theme (an id of ThemePresets) in the chosen
     * brightness ("light", "dark", or "system" to follow the device), and styles the system bars
     * to match.
     */
    public static void themedScaffold(String themeId, String mode, Function2 content, Object composer, int changed) {
        Composer c = (Composer) composer;
        Configuration config = (Configuration) c.consume(AndroidCompositionLocals_androidKt.a);
        boolean systemDark = config != null
                && (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        boolean dark = "dark".equals(mode) || (!"light".equals(mode) && systemDark);
        ListItem theme = ThemePresets.findThemeById(themeId);
        c.startProviders(LocalPalette.provides(dark ? theme.darkColors : theme.lightColors));
        SystemUi.apply(c, 0);
        content.invoke(c, (changed >> 6) & 14);
        c.endProviders();
    }
}
