// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under this name.
package app.core;

public final class PathCommands extends androidx.compose.ui.graphics.vector.PathBuilder {
    public PathCommands(int mask) {
        super(mask);
    }
}
