// Stand-in for androidx.compose.foundation.layout.Arrangement: the arrangement constants and spacedBy under the names the callers use.
package app.core;

import androidx.compose.foundation.layout.ArrangementSpec;

public final class Arrangements {

    private Arrangements() {}

    public static final ArrangementSpec start = ArrangementSpec.Start;
    public static final ArrangementSpec START = ArrangementSpec.Start;
    public static final ArrangementSpec startArrangement = ArrangementSpec.Start;
    public static final ArrangementSpec rowStart = ArrangementSpec.Start;
    public static final ArrangementSpec rowArrangement = ArrangementSpec.Start;
    public static final ArrangementSpec a = ArrangementSpec.Start;
    public static final ArrangementSpec DEFAULT = ArrangementSpec.Start;
    public static final ArrangementSpec end = ArrangementSpec.End;
    public static final ArrangementSpec top = ArrangementSpec.Top;
    public static final ArrangementSpec TOP = ArrangementSpec.Top;
    public static final ArrangementSpec topArrangement = ArrangementSpec.Top;
    public static final ArrangementSpec columnTop = ArrangementSpec.Top;
    public static final ArrangementSpec columnArrangement = ArrangementSpec.Top;
    public static final ArrangementSpec VERTICAL = ArrangementSpec.Top;
    public static final ArrangementSpec c = ArrangementSpec.Top;
    public static final ArrangementSpec CENTER = ArrangementSpec.Center;

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
