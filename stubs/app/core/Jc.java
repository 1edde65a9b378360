// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy).
package app.core;

public final class Jc extends androidx.compose.foundation.layout.ArrangementSpec {
    public Jc(float spacing) {
        super(spacing);
    }
}
