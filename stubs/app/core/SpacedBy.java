// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned.
package app.core;

public final class SpacedBy extends androidx.compose.foundation.layout.ArrangementSpec {
    public SpacedBy(float spacing) {
        super(spacing);
    }
}
