// Stand-in for androidx.compose.ui.graphics.vector.PathNode under this name (the base of the path commands written out in this package).
package app.core;

public abstract class PathCommand extends androidx.compose.ui.graphics.vector.PathNode {
    protected PathCommand(int mask, boolean isCurve, boolean isQuad) {
        super(mask, isCurve, isQuad);
    }
}
