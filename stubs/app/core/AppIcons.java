// Stand-in for an R8 outline of androidx.compose under the name the callers use: Icons.Filled.SystemUpdate.
package app.core;

public final class AppIcons {
    private AppIcons() {}

    public static androidx.compose.ui.graphics.vector.ImageVector updateIcon() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.SystemUpdate");
    }
}
