// Stand-in for an R8-merged class of androidx.compose outlines: stringResource (see StringResources), Spacer then stringResource, and Role(role) before the click group.
package app.core;

import androidx.compose.ui.Modifier;

public final class TextResources extends StringResources {
    private TextResources() {}

    /** Spacer(Modifier.height(gap)), then stringResource(id). */
    public static String textResource(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }

    /** Role(role) between closing the interaction-source group and opening the click group keyed key. */
    public static PressIndication rememberKey(int role, int key, Composer composer, boolean isNode) {
        ComposeShortcuts.nextGroup(composer, isNode, key);
        return new PressIndication(role);
    }
}
