// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer under this name.
package app.core;

public final class SpacerKt {
    private SpacerKt() {}

    public static void Spacer(Object composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifier);
    }
}
