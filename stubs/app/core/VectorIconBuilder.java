// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under this name.
package app.core;

public final class VectorIconBuilder extends androidx.compose.ui.graphics.vector.ImageVectorBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }
}
