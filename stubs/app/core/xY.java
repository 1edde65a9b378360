// Stand-in for an R8-merged class of outlines under its R8 name xY: a data-class hashCode step, Role(role) around the click group, and Spacer then stringResource.
package app.core;

import androidx.compose.ui.Modifier;

public final class xY {
    private xY() {}

    /** One step of a data-class hashCode. */
    public static int a(int hash, int multiplier, Object value) {
        return StateHelper.hashStep(hash, multiplier, value);
    }

    /** Role(role) between closing the interaction-source group and opening the click group keyed key. */
    public static Db0 s(int role, int key, Composer composer, boolean isNode) {
        ComposeShortcuts.nextGroup(composer, isNode, key);
        return new Db0(role);
    }

    /** Role(role), then the click group keyed key opens. */
    public static Db0 t(int role, Composer composer, int key) {
        composer.startReplaceGroup(key);
        return new Db0(role);
    }

    /** Spacer(Modifier.height(gap)), then stringResource(id). */
    public static String l(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }
}
