// Stand-in for androidx.compose.ui.text.input.OffsetMapping (layout state).
package app.core;

public final class OffsetTranslator {
}
