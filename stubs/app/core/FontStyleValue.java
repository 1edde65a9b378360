// Stand-in for androidx.compose.ui.text.font.FontStyle.
package app.core;

public final class FontStyleValue {
}
