// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package app.core;

public final class VerticalLineNode extends androidx.compose.ui.graphics.vector.PathCommand {
    public VerticalLineNode(float v) {
        super("V", false, false, v);
    }
}
