// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection.
package app.core;

public final class AnchorType {
}
