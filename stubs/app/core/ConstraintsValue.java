// Stand-in for androidx.compose.ui.unit.Constraints.
package app.core;

public final class ConstraintsValue {
    /** The constraints packed into one long, as the measure pass hands them on. */
    public final long packed;

    public ConstraintsValue(long packed) {
        this.packed = packed;
    }
}
