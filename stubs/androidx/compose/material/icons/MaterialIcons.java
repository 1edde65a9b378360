// Stand-in for androidx.compose.material.icons (Icons.Filled.*): each icon is an ImageVector under its real name; the library's path data is not carried, so the vector has no paths.
package androidx.compose.material.icons;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class MaterialIcons {
    private MaterialIcons() {}

    private static final ConcurrentHashMap<String, ImageVector> CACHE = new ConcurrentHashMap<>();

    /** The icon of this name, e.g. "Filled.Info"; built once. */
    public static ImageVector named(String name) {
        return CACHE.computeIfAbsent(name, n -> new ImageVector(n, 24f, 24f, 24f, 24f, Collections.emptyList()));
    }
}
