// Stand-in for androidx.compose.material.icons.filled.SettingsKt and TuneKt (Icons.Filled.Settings, Icons.Filled.Tune).
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsIcons {
    private SettingsIcons() {}

    public static ImageVector settings() {
        return IconVectors.plain("Filled.Settings");
    }

    public static ImageVector expertIcon() {
        return IconVectors.plain("Filled.Tune");
    }
}
