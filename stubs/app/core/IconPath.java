// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under this name.
package app.core;

public final class IconPath extends androidx.compose.ui.graphics.vector.PathBuilder {
    public IconPath(int mask) {
        super(mask);
    }
}
