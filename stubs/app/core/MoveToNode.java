// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package app.core;

public final class MoveToNode extends androidx.compose.ui.graphics.vector.PathCommand {
    public MoveToNode(float x, float y) {
        super("M", false, false, x, y);
    }
}
