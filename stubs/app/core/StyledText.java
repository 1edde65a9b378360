// Stand-in for androidx.compose.ui.text.AnnotatedString.
package app.core;

public final class StyledText {
}
