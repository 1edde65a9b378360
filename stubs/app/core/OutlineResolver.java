// Stand-in for androidx.compose.ui.platform.OutlineResolver: the platform outline of a layer's shape.
package app.core;

import android.graphics.Outline;

public final class OutlineResolver {
    /** The outline of the current shape; null while the shape has none the platform can use. */
    public Outline outline;
}
