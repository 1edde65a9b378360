// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo.
package app.core;

public final class HorizontalLineNode extends androidx.compose.ui.graphics.vector.PathCommand {
    public HorizontalLineNode(float v) {
        super("H", false, false, v);
    }
}
