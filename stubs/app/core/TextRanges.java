// Stand-in for androidx.compose.ui.text.TextRange.
package app.core;

public final class TextRanges {
}
