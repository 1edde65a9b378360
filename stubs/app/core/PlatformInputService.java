// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService.
package app.core;

public final class PlatformInputService {
}
