// Stand-in for androidx.compose.ui.layout.AlignmentLine.
package app.core;

public final class AlignmentKey {
}
