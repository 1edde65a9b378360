// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under this name.
package app.core;

public final class PathBuilder extends androidx.compose.ui.graphics.vector.PathBuilder {
    public PathBuilder(int mask) {
        super(mask);
    }
}
