// Stand-in for R8 outlines that make androidx.compose.ui.semantics.Role (as the merged InteractionHandle) around a group change.
package app.core;

public final class CallbackHolder {
    private CallbackHolder() {}

    /** Role(role), then the click group keyed key opens. */
    public static InteractionHandle rememberKey(int role, Composer composer, int key) {
        composer.startReplaceGroup(key);
        return new InteractionHandle(role);
    }

    /** Role(role), read between closing one group and opening the click group keyed key. */
    public static InteractionHandle rememberGroup(int role, int key, Composer composer, boolean isNode) {
        ComposeShortcuts.nextGroup(composer, isNode, key);
        return new InteractionHandle(role);
    }
}
