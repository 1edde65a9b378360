// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition.
package app.core;

public final class ScrollerPosition {
}
