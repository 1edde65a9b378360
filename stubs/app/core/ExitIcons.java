// Stand-in for androidx.compose.material.icons.automirrored.filled.ExitToApp.
package app.core;

public final class ExitIcons {
    private ExitIcons() {}

    public static androidx.compose.ui.graphics.vector.ImageVector exitIcon() {
        return IconVectors.plain("AutoMirrored.Filled.ExitToApp");
    }
}
