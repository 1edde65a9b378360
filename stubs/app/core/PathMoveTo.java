// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package app.core;

public final class PathMoveTo extends androidx.compose.ui.graphics.vector.PathCommand {
    public PathMoveTo(float x, float y) {
        super("M", false, false, x, y);
    }
}
