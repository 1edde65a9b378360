// Stand-in for an R8-merged class of androidx.compose outlines: group changes with a slot read, a string or a Role, Spacer then stringResource, the key-hash write, materializeModifier, rememberCoroutineScope, string building and an int pair.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.semantics.Role;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** Spacer(Modifier.height(gap)), then stringResource(id). */
    public static String stringResourceSpaced(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }

    /** The write of a key hash the caller found new or changed. */
    public static void setIfChanged(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }

    /** Pair(first, second) of two ints, boxed (an R8 outline of TuplesKt.to). */
    public static kotlin.Pair<Integer, Integer> pairOf(int first, int second) {
        return new kotlin.Pair<>(first, second);
    }

    /** materializeModifier(composer, modifier). */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Closes the current group, opens the one keyed key and reads its first slot. */
    public static Object nextGroupValue(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    /** Closes the current group (a node's when isNode), opens the one keyed key and reads its first slot; the caller closes that one. */
    public static Object rememberLambda(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    public static String groupedString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeShortcuts.groupString(composer, key, id, same, isNode);
    }

    /** Role(role), then the click group keyed key opens. */
    public static Role groupedRole(int role, Composer composer, int key) {
        return ComposeShortcuts.roleAndStartGroup(role, composer, key);
    }

    public static RippleIndication groupComposableLambda(int role, Composer composer, int key) {
        composer.startReplaceGroup(key);
        return new RippleIndication(role);
    }

    /** Role(role) between closing one group and opening the click group keyed key. */
    public static RippleIndication composableLambda(int role, int key, Composer composer, boolean isNode) {
        return ComposeShortcuts.ripple(role, key, composer, isNode);
    }

    public static CoroutineScopeHolder rememberScopeHolder(CoroutineScope scope, Composer composer) {
        return composer.rememberScopeHolder(scope);
    }

    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }

    public static String prefixedNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
