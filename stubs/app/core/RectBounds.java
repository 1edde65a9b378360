// Stand-in for androidx.compose.ui.unit.IntRect.
package app.core;

public final class RectBounds {
    public final int left;
    public final int top;

    public RectBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
