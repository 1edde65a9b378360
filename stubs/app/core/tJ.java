// Stand-in for an R8-merged class of outlines under its R8 name tJ: here Icons.Filled.Group.
package app.core;

public final class tJ {
    private tJ() {}

    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.Group");
    }
}
