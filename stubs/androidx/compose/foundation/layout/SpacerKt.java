// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer: an empty node that only takes space.
package androidx.compose.foundation.layout;

public final class SpacerKt {
    private SpacerKt() {}

    public static void Spacer(Object composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.ui.node.UiEmitter.leaf(composer, modifier, null, null);
    }
}
