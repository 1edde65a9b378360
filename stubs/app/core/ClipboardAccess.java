// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager: ClipboardManager over the platform clipboard.
package app.core;

public final class ClipboardAccess implements ClipboardSource, DeviceSource {
    private final android.content.ClipboardManager clipboard;

    public ClipboardAccess(android.content.Context context) {
        clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void copyText(ClipData text) {
        // Only plain text is copied here. The Compose clipboard manager also keeps the text's
        // spans.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("plain text", text.text));
    }
}
