// Stand-in for androidx.compose.ui.platform.ClipboardManager under the name the blocked screen casts the clipboard to; the clipboard itself is AnnotatedClipboardWriter.
package app.core;

public interface ClipboardHandle {
}
