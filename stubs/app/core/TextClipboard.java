// Stand-in for androidx.compose.ui.platform.ClipboardManager: the one clipboard type that AnnotatedClipboardWriter implements, so it passes for each name the screens cast the clipboard to.
package app.core;

public interface TextClipboard extends ClipboardAccess, ClipboardHandle, DeviceSource {
}
