// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer under this name.
package app.core;

public final class SpacerBox {
    private SpacerBox() {}

    public static void draw(Object composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifier);
    }
}
