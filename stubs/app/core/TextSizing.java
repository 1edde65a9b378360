// Stand-in for androidx.compose.foundation.text.TextFieldDelegate.
package app.core;

public final class TextSizing {
}
