// Stand-in for androidx.compose.ui.text.style.TextDecoration (underline) as a TextStyle.copy argument.
package app.core;

public final class TextExtras {
}
