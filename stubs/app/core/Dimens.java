// Stand-in for androidx.compose.foundation's clip of scrollable containers: MaxSupportedElevation.
package app.core;

public final class Dimens {
    /** How far (dp) a scrollable container's clip reaches past its cross-axis edges, so shadows show. */
    public static final float outlineInset = 15f;

    private Dimens() {
    }
}
