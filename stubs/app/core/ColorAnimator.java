// Stand-in for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState: the state holds the target colour at once (no frames run here).
package app.core;

public final class ColorAnimator {
    private ColorAnimator() {}

    /** animateColorAsState(target, label): a remembered state whose value is the boxed target colour. */
    public static SnapshotMutableState animateColor(long target, String label, Composer composer) {
        return composer.rememberUpdatedState(new ComposeColor(target));
    }
}
