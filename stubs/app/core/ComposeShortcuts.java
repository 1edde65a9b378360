// Stand-in for R8 outlines of androidx.compose.runtime.Composer calls (group changes with a slot read, a string, a Role or a Spacer; remembered scopes).
package app.core;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    /** Closes the current group, opens the one keyed key and reads its first slot. */
    public static Object endGroupAndRemembered(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    public static Object endAndStartReplace(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    public static Object reopenGroup(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    public static Object closeGroupAndRemembered(Composer composer, int key) {
        return composer.endAndRemembered(key);
    }

    /** stringResource(id) inside a replace group of its own, as the call sites were compiled. */
    public static String groupString(Composer composer, int key, int id, Composer same, boolean isNode) {
        composer.startReplaceGroup(key);
        String s = Fi0.i(composer, id);
        composer.end(isNode);
        return s;
    }

    public static String groupedString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return groupString(composer, key, id, same, isNode);
    }

    public static CoroutineScopeHolder rememberScopeHolder(kotlinx.coroutines.CoroutineScope scope, Composer composer) {
        return composer.rememberScopeHolder(scope);
    }

    public static CoroutineScopeHolder rememberScope(kotlinx.coroutines.CoroutineScope scope, Composer composer) {
        return composer.rememberScopeHolder(scope);
    }

    /** Closes the current group and opens the one keyed key, as the outlines below do before the remembered click. */
    static void nextGroup(Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
    }

    /** Role(role), read between closing the interaction-source group and opening the click group. */
    public static Role buttonRole(int role, int key, Composer composer, boolean isNode) {
        nextGroup(composer, isNode, key);
        return new Role(role);
    }

    public static RippleIndication ripple(int role, int key, Composer composer, boolean isNode) {
        nextGroup(composer, isNode, key);
        return new RippleIndication(role);
    }

    /** Role(role), then the click group keyed key opens. */
    public static androidx.compose.ui.semantics.Role roleAndStartGroup(int role, Composer composer, int key) {
        composer.startReplaceGroup(key);
        return new androidx.compose.ui.semantics.Role(role);
    }

    /** Spacer(Modifier.height(gap)) and then stringResource(id), as a column of label and text was compiled. */
    public static String spacedString(androidx.compose.ui.Modifier modifier, float gap, Composer composer, int id, Composer same) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c.d(modifier, gap));
        return Fi0.i(composer, id);
    }

    public static String spacerThenString(androidx.compose.ui.Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return spacedString(modifier, gap, composer, id, same);
    }
}
