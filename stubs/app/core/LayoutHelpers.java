// Stand-in for R8 outlines of androidx.compose calls: Spacer then stringResource, and a group change with a slot read.
package app.core;

import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() {}

    /** Spacer(Modifier.height(gap)), then stringResource(id). */
    public static String spacedString(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }

    /** Closes the current group, opens the one keyed key and reads its first slot. */
    public static Object endAndRemember(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }
}
