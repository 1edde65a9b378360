// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned.
package app.core;

public final class DpHolder extends androidx.compose.foundation.layout.ArrangementSpec {
    public DpHolder(float spacing) {
        super(spacing);
    }
}
