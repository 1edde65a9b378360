package app.core;

import kotlin.Unit;

/** The about sheet's copy button: the device id goes to the clipboard and the copied notice shows. kind is the merged lambda's id. */
public final class CopyIdHandler implements ValueProvider {
    public final DeviceSource clipboard;
    public final PttController controller;
    public final String notice;
    public final ValueSetter noticeState;
    public final int kind;

    public CopyIdHandler(DeviceSource clipboard, PttController controller, String notice, ValueSetter noticeState, int kind) {
        this.clipboard = clipboard;
        this.controller = controller;
        this.notice = notice;
        this.noticeState = noticeState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.clipboard.copyText(new StyledText(this.controller.clientId, null, 6));
        this.noticeState.setValue(this.notice);
        return Unit.INSTANCE;
    }
}
