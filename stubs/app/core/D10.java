// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (R8 name D10).
package app.core;

public final class D10 extends androidx.compose.ui.graphics.vector.PathCommand {
    public D10(float x, float y) {
        super("L", false, false, x, y);
    }
}
