// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under this name.
package app.core;

public final class ImageVectorBuilder extends androidx.compose.ui.graphics.vector.ImageVectorBuilder {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static void addPath$default(ImageVectorBuilder builder, java.util.List<?> nodes, Object fill) {
        addPath(builder, nodes, fill);
    }
}
