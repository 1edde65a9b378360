// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package app.core;

public final class RelativeLineNode extends androidx.compose.ui.graphics.vector.PathCommand {
    public RelativeLineNode(float x, float y) {
        super("l", false, false, x, y);
    }
}
