// Stand-in for androidx.compose.ui.platform.ClipboardManager under the name the about sheet uses; the clipboard itself is AnnotatedClipboardWriter.
package app.core;

public interface DeviceSource extends ClipboardSource {
}
