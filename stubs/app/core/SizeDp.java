// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned.
package app.core;

public final class SizeDp extends androidx.compose.foundation.layout.ArrangementSpec {
    public SizeDp(float spacing) {
        super(spacing);
    }
}
