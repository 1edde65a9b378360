// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (R8 name E10).
package app.core;

public final class E10 extends androidx.compose.ui.graphics.vector.PathCommand {
    public E10(float x, float y) {
        super("M", false, false, x, y);
    }
}
