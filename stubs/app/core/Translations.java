// Stand-in for an R8 outline of androidx.compose calls under the name Translations: Spacer then stringResource.
package app.core;

import androidx.compose.ui.Modifier;

public final class Translations {
    private Translations() {}

    /** Spacer(Modifier.height(gap)), then stringResource(id). */
    public static String translate(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }
}
