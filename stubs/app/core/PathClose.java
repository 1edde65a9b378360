// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close.
package app.core;

public final class PathClose {
    public static final androidx.compose.ui.graphics.vector.PathCommand INSTANCE = new androidx.compose.ui.graphics.vector.PathCommand("Z", false, false);

    private PathClose() {}
}
