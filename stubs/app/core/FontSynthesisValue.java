// Stand-in for androidx.compose.ui.text.font.FontSynthesis.
package app.core;

public final class FontSynthesisValue {
}
