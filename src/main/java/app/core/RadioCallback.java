package app.core;

import kotlin.Unit;

/**
 * Clicks of the air screen that act on the radio session alone. Kind 0 drops the dynamic
 * talkgroups on the master (the "unlink 4000" chip); 1, 2 and 3 disconnect; 4 and 5 press and
 * release the push-to-talk button.
 */
public final class RadioCallback implements ValueProvider, Callback {
    public final RadioSession session;
    public final int kind;

    public RadioCallback(RadioSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.session.currentLink.requestStatus();
                break;
            case 4:
                this.session.startTransmit(false);
                break;
            case 5:
                this.session.stopTransmit();
                break;
            default:
                this.session.disconnect();
                break;
        }
        return Unit.INSTANCE;
    }
}
