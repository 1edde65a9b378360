// Stand-in for androidx.compose.ui.unit.Dp (boxed) where the callers use it as Arrangement.spacedBy(dp).
package app.core;

public final class DpValue extends androidx.compose.foundation.layout.ArrangementSpec {
    public DpValue(float dp) {
        super(dp);
    }
}
