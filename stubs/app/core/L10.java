// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (R8 name L10).
package app.core;

public final class L10 extends androidx.compose.ui.graphics.vector.PathCommand {
    public L10(float x, float y) {
        super("l", false, false, x, y);
    }
}
