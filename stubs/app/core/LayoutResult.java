// Stand-in for androidx.compose.ui.text.TextLayoutResult.
package app.core;

public final class LayoutResult {
}
