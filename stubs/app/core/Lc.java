// Stand-in for androidx.compose.foundation.layout.Arrangement (R8 name Lc): a Start, c Top.
package app.core;

public final class Lc {
    private Lc() {}

    public static final androidx.compose.foundation.layout.ArrangementSpec a = androidx.compose.foundation.layout.ArrangementSpec.Start;
    public static final androidx.compose.foundation.layout.ArrangementSpec c = androidx.compose.foundation.layout.ArrangementSpec.Top;
}
