// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under this name.
package app.core;

public final class IconPathBuilder extends androidx.compose.ui.graphics.vector.PathBuilder {
    public IconPathBuilder(int mask) {
        super(mask);
    }
}
