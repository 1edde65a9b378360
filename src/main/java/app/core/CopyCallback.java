package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies the device id (what support asks for) to the clipboard; the confirmation becomes the
 * screen's message. kind is the merged lambda's id.
 */
public final class CopyCallback implements ValueProvider {
    public final PttController controller;
    public final String copiedText;
    public final ValueSetter message;

    public CopyCallback(ClipboardHandle clipboard, PttController controller, String copiedText, ValueSetter message, int kind) {
        this.controller = controller;
        this.copiedText = copiedText;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) this.controller.app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Device ID", this.controller.clientId));
        this.message.setValue(this.copiedText);
        return kotlin.Unit.INSTANCE;
    }
}
