// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors.
package app.core;

public final class ColorScheme {
}
