// Stand-in for androidx.compose.material.icons.filled.Air (Icons.Filled.Air).
package app.core;

public final class IconSet {
    private IconSet() {}

    /**
     * A plain square path, unlike Material's Air glyph.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector airIcon() {
        return IconVectors.plain("Filled.Air");
    }
}
