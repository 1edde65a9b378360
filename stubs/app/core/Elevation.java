// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy.
package app.core;

public final class Elevation extends androidx.compose.foundation.layout.ArrangementSpec {
    public Elevation(float spacing) {
        super(spacing);
    }
}
