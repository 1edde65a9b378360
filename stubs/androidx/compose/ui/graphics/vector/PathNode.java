// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one command of a vector path.
package androidx.compose.ui.graphics.vector;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    /** PathNode(isCurve, isQuad) with Kotlin defaults: bit 0 isCurve, bit 1 isQuad. */
    protected PathNode(int mask, boolean isCurve, boolean isQuad) {
        this.isCurve = (mask & 1) == 0 && isCurve;
        this.isQuad = (mask & 2) == 0 && isQuad;
    }
}
