// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer under this name (R8 name sj0).
package app.core;

public final class sj0 {
    private sj0() {}

    public static void a(Object composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifier);
    }
}
