// Stand-in for androidx.compose.ui.text.AnnotatedString$Range.
package app.core;

public final class AnnotatedRange {
}
