// Stand-in for androidx.compose.ui.platform.ClipboardManager.
package app.core;

public final class ClipboardHandle {
}
