// Stand-in for androidx.compose.ui.platform.ClipboardManager: setText.
package app.core;

public interface ClipboardSource {
    void copyText(StyledText text);
}
