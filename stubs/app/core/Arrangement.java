// Stand-in for androidx.compose.foundation.layout.Arrangement: Top and Start.
package app.core;

public final class Arrangement {
    private Arrangement() {}

    public static final androidx.compose.foundation.layout.ArrangementSpec top = androidx.compose.foundation.layout.ArrangementSpec.Top;
    public static final androidx.compose.foundation.layout.ArrangementSpec start = androidx.compose.foundation.layout.ArrangementSpec.Start;
}
