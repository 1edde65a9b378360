// Stand-in for androidx.compose.ui.unit.Density (R8 name iD).
package app.core;

public interface iD {
}
