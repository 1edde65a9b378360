// Stand-in for androidx.compose.ui.unit.Constraints.
package app.core;

public final class ConstraintValue {
}
