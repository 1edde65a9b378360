// Stand-in for androidx.compose.ui.platform.ClipboardManager.
package app.core;

public interface TextClipboard {
    /** ClipboardManager.setText: puts the annotated text on the clipboard. */
    void copyText(StyledText text);
}
