// Stand-in for androidx.compose.ui.unit.Velocity.
package app.core;

public final class Ns0 {
}
