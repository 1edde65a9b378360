// Stand-in for androidx.compose.ui.unit.Dp (boxed) where the callers use it as Arrangement.spacedBy(dp).
package app.core;

public final class Dp extends androidx.compose.foundation.layout.ArrangementSpec {
    public Dp(float dp) {
        super(dp);
    }
}
