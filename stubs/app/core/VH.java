// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (R8 name VH): a = addPath, b = build.
package app.core;

public final class VH extends androidx.compose.ui.graphics.vector.ImageVectorBuilder {
    public VH(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static void a(VH builder, java.util.List<?> nodes, Object fill) {
        addPath(builder, nodes, fill);
    }

    public androidx.compose.ui.graphics.vector.ImageVector b() {
        return build();
    }
}
