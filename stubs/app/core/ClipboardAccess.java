// Stand-in for androidx.compose.ui.platform.ClipboardManager under the name the copy buttons cast the clipboard to; the clipboard itself is AnnotatedClipboardWriter.
package app.core;

public interface ClipboardAccess extends ClipboardSource {
}
