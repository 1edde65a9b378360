// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package app.core;

public final class RelativeHorizontalLineNode extends androidx.compose.ui.graphics.vector.PathCommand {
    public RelativeHorizontalLineNode(float v) {
        super("h", false, false, v);
    }
}
