// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a named icon with its viewport and paths (nothing is drawn here).
package androidx.compose.ui.graphics.vector;

import java.util.List;

public final class ImageVector implements app.core.VectorIcon, app.core.IconImage, app.core.IconResource, app.core.WH, app.core.TimeoutHandler {

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    /** Each path: its commands and its fill brush. */
    public final List<Object[]> paths;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List<Object[]> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
