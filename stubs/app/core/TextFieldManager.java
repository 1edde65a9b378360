// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager.
package app.core;

public final class TextFieldManager {
}
