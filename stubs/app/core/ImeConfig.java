// Stand-in for androidx.compose.ui.text.input.ImeOptions.
package app.core;

public final class ImeConfig {
}
