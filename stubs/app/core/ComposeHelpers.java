// Stand-in for R8 outlines of androidx.compose.runtime calls (slot reads after a group change, key-hash writes, providers, roles), of string building and of one material icon.
package app.core;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Closes the current group, opens the one keyed key and reads its first slot. */
    public static Object nextRememberedValue(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    public static Object nextGroupRemembered(Composer composer, boolean isNode, int key) {
        return composer.endAndRemembered(key);
    }

    /** The write of a key hash the caller found new or changed. */
    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }

    public static void insertIfNeeded(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }

    /** CompositionLocalProvider(provided) { content }. */
    public static void provideLocal(Object provided, Object content, Composer composer, int changed) {
        composer.provide(provided, content, changed);
    }

    public static CoroutineScopeHolder rememberScopeHolder(kotlinx.coroutines.CoroutineScope scope, Composer composer) {
        return composer.rememberScopeHolder(scope);
    }

    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** One step of a data-class hashCode: adds value to the running hash, then multiplies. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Role(role), read between closing the interaction-source group and opening the click group. */
    public static ClickRole nextGroupRole(int role, int key, Composer composer, boolean isNode) {
        ComposeShortcuts.nextGroup(composer, isNode, key);
        return new ClickRole(role);
    }

    /** Role(role), then the click group keyed key opens. */
    public static androidx.compose.ui.semantics.Role roleInGroup(int role, Composer composer, int key) {
        return ComposeShortcuts.roleAndStartGroup(role, composer, key);
    }

    public static String spacedString(androidx.compose.ui.Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight. */
    public static androidx.compose.ui.graphics.vector.ImageVector chevronIcon() {
        return IconVectors.plain("AutoMirrored.Filled.KeyboardArrowRight");
    }
}
