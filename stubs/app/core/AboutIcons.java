// Stand-in for androidx.compose.material.icons.filled.InfoKt (Icons.Filled.Info).
package app.core;

public final class AboutIcons {
    private AboutIcons() {}

    public static androidx.compose.ui.graphics.vector.ImageVector infoIcon() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.Info");
    }
}
