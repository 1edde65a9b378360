// Stand-in for androidx.compose.ui.text.input.TransformedText.
package app.core;

public final class TransformedText {
}
