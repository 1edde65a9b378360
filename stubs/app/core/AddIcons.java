// Stand-in for androidx.compose.material.icons.filled.AddKt (Icons.Filled.Add).
package app.core;

public final class AddIcons {
    private AddIcons() {}

    public static androidx.compose.ui.graphics.vector.ImageVector add() {
        return Icons.add();
    }
}
