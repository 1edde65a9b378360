// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace.
package app.core;

public final class StateKind {
    /** Small id of the color space, used to key connector tables. */
    public final int id;

    public StateKind(int id) {
        this.id = id;
    }
}
