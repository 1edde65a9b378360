// Stand-in for an R8 outline of androidx.compose calls under the name LabelComponents: Spacer then stringResource.
package app.core;

import androidx.compose.ui.Modifier;

public final class LabelComponents {
    private LabelComponents() {}

    /** Spacer(Modifier.height(gap)), then stringResource(id). */
    public static String label(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }
}
