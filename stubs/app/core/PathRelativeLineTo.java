// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package app.core;

public final class PathRelativeLineTo extends androidx.compose.ui.graphics.vector.PathCommand {
    public PathRelativeLineTo(float x, float y) {
        super("l", false, false, x, y);
    }
}
