// Stand-in for the path data of the material icons the app shows: each icon is its real name with one plain square path, enough to be told apart, nothing drawn.
package app.core;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.concurrent.ConcurrentHashMap;

public final class IconVectors {
    private IconVectors() {}

    private static final ConcurrentHashMap<String, ImageVector> CACHE = new ConcurrentHashMap<>();

    /** The 24x24 icon of this name, e.g. "Filled.Air"; built once. */
    public static ImageVector plain(String name) {
        return CACHE.computeIfAbsent(name, n -> {
            ImageVectorBuilder builder = new ImageVectorBuilder(n, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder();
            path.moveTo(4f, 4f).horizontalLineTo(20f).verticalLineTo(20f).horizontalLineTo(4f).close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ColorKt.Black));
            return builder.build();
        });
    }
}
