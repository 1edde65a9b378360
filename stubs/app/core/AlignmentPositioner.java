// Stand-in for androidx.compose.ui.window.AlignmentOffsetPositionProvider.
package app.core;

public final class AlignmentPositioner {
}
