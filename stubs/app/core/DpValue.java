// Stand-in for androidx.compose.ui.unit.Dp (boxed), also where the callers use it as Arrangement.spacedBy(dp).
package app.core;

public final class DpValue extends androidx.compose.foundation.layout.ArrangementSpec implements Comparable<DpValue> {
    /** The size in dp. */
    public final float value;

    public DpValue(float dp) {
        super(dp);
        this.value = dp;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }
}
