// Stand-in for androidx.compose.material.icons.filled.MoreVert (Icons.Filled.MoreVert).
package app.core;

public final class MoreIcons {
    private MoreIcons() {}

    public static androidx.compose.ui.graphics.vector.ImageVector moreIcon() {
        return IconVectors.plain("Filled.MoreVert");
    }
}
