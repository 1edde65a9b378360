// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned.
package app.core;

public final class SpacedArrangement extends androidx.compose.foundation.layout.ArrangementSpec {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
