// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo.
package app.core;

public final class PathLineTo extends androidx.compose.ui.graphics.vector.PathCommand {
    public PathLineTo(float x, float y) {
        super("L", false, false, x, y);
    }
}
