// Stand-in for R8 outlines that make androidx.compose.ui.semantics.Role around a group change of androidx.compose.runtime.Composer.
package app.core;

import androidx.compose.ui.semantics.Role;

public final class ComposeInline {
    private ComposeInline() {}

    public static Role roleThenStartGroup(int role, Composer composer, int key) {
        return ComposeShortcuts.roleAndStartGroup(role, composer, key);
    }

    public static Role endGroupRoleThenStartGroup(int role, int key, Composer composer, boolean isNode) {
        return ComposeShortcuts.buttonRole(role, key, composer, isNode);
    }
}
