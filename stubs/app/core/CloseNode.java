// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under this name.
package app.core;

public final class CloseNode {
    private CloseNode() {}

    public static final androidx.compose.ui.graphics.vector.PathCommand INSTANCE = PathClose.INSTANCE;
}
