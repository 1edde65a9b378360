// Stand-in for androidx.compose.ui.Alignment.
package app.core;

public interface AlignmentSpec extends androidx.compose.ui.Alignment {
}
