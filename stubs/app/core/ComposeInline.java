// Stand-in for R8 outlines in androidx.compose: making a semantics Role around a group change of the Composer, and the end of a data-class toString.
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

    /** Ends a data-class toString: the last value, then the closing bracket. */
    public static String appendAndClose(StringBuilder sb, String last, char close) {
        sb.append(last);
        sb.append(close);
        return sb.toString();
    }
}
