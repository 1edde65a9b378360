// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces: the two color spaces the connector table is built for.
package app.core;

public final class StateKinds {
    /** sRGB. */
    public static final StateKind primary = new StateKind(0);
    /** Oklab. */
    public static final StateKind secondary = new StateKind(17);

    private StateKinds() {
    }
}
