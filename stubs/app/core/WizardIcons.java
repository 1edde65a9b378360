// Stand-in for androidx.compose.material.icons.filled.AutoFixHighKt (Icons.Filled.AutoFixHigh).
package app.core;

public final class WizardIcons {
    private WizardIcons() {}

    public static androidx.compose.ui.graphics.vector.ImageVector wizard() {
        return IconVectors.plain("Filled.AutoFixHigh");
    }
}
