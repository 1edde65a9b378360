package app.core;

/** Copies the device id (what support asks for) to the clipboard and shows that it was copied. kind is the merged lambda's id. */
public final class CopyAction implements ValueProvider {
    public final ClipboardSource clipboard;
    public final PttController controller;
    public final ValueSetter copied;

    public CopyAction(ClipboardSource clipboard, PttController controller, ValueSetter copied, int kind) {
        this.clipboard = clipboard;
        this.controller = controller;
        this.copied = copied;
    }

    @Override
    public final Object invoke() {
        this.clipboard.copyText(new StyledText(this.controller.clientId, null, 6));
        this.copied.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
