package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Sends the typed SMS to the chat's station over the primary link and clears the field. The
 * screen allows it only with a licence, an HBlink connection and non-blank text.
 */
public final class SendAction implements ValueProvider {
    public final boolean canSend;
    public final View view;
    public final PttController container;
    public final int peerId;
    public final ValueSetter input;

    public SendAction(boolean canSend, View view, PttController container, int peerId, ValueSetter input) {
        this.canSend = canSend;
        this.view = view;
        this.container = container;
        this.peerId = peerId;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        if (this.canSend) {
            String text = ((String) this.input.getValue()).trim();
            this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // A send that finds no link is logged as failed by the inbox itself.
            this.container.primaryRadio.sms.send(this.peerId, text);
            this.input.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
