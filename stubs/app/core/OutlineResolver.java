// Stand-in for androidx.compose.ui.platform.OutlineResolver: the platform outline of a layer's shape.
package app.core;

import android.graphics.Outline;

public final class OutlineResolver {
    /** The outline of the current shape; null until set (no built code makes a ViewLayer or sets it yet). */
    public Outline outline;
}
