// Stand-in for an R8-merged class of outlines: androidx.compose.runtime.Composer group changes with a slot read, a string, a Role or a Spacer, rememberCoroutineScope, and the string and hashCode steps of data classes.
package app.core;

import androidx.compose.ui.Modifier;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;

public final class StateHelper {
    private StateHelper() {}

    /** stringResource(id) inside a replace group of its own. */
    public static String stringInGroup(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeShortcuts.groupString(composer, key, id, same, isNode);
    }

    public static String resolveStatus(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeShortcuts.groupString(composer, key, id, same, isNode);
    }

    /** Closes the current group, opens the one keyed key and reads its first slot. */
    public static Object nextGroupValue(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    public static Object endThenStart(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    public static Object c(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    public static Object endReplaceThenStart(Composer composer, int key) {
        return composer.endAndRemembered(key);
    }

    /** Spacer(Modifier.height(gap)), then stringResource(id). */
    public static String l(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }

    /** Role(role) between closing one group and opening the click group keyed key. */
    public static RippleIndication s(int role, int key, Composer composer, boolean isNode) {
        return ComposeShortcuts.ripple(role, key, composer, isNode);
    }

    public static ControlType roleInGroup(int role, int key, Composer composer, boolean isNode) {
        ComposeShortcuts.nextGroup(composer, isNode, key);
        return new ControlType(role);
    }

    public static ControlType resolveControlType(int role, int key, Composer composer, boolean isNode) {
        return roleInGroup(role, key, composer, isNode);
    }

    /** rememberCoroutineScope: the holder of scope, remembered here and cancelled when it leaves. */
    public static CoroutineScopeHolder rememberScopeHolder(CoroutineScope scope, Composer composer) {
        return composer.rememberScopeHolder(scope);
    }

    public static CoroutineScopeHolder rememberScope(CoroutineScope scope, Composer composer) {
        return composer.rememberScopeHolder(scope);
    }

    public static CoroutineScopeHolder createScope(CoroutineScope scope, Composer composer) {
        return composer.rememberScopeHolder(scope);
    }

    public static String concat(String start, int number, String end) {
        return start + number + end;
    }

    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String prefixNumber(int number, String prefix) {
        return prefix + number;
    }

    /** One step of a data-class hashCode: adds the hash of value to the running hash, then multiplies. */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }
}
