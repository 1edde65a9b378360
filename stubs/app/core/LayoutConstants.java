// Stand-in for androidx.compose.ui.Alignment.Companion and the default Row/Column arrangements.
package app.core;

import androidx.compose.foundation.layout.ArrangementSpec;
import androidx.compose.ui.BiasAlignment;

public final class LayoutConstants {

    private LayoutConstants() {}

    public static final BiasAlignment centerAlignment = BiasAlignment.Center;
    public static final BiasAlignment centerVertical = BiasAlignment.CenterVertically;
    public static final BiasAlignment startHorizontal = BiasAlignment.Start;
    public static final BiasAlignment topAlignment = BiasAlignment.TopStart;
    /** Column's default arrangement (Top). */
    public static final ArrangementSpec defaultArrangement = ArrangementSpec.Top;
    /** Row's default arrangement (Start). */
    public static final ArrangementSpec defaultBox = ArrangementSpec.Start;
}
