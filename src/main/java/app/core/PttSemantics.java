package app.core;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The push-to-talk button's semantics: it is a button, spoken as its name, the transmit state
 * while transmitting, the offline note when there is no link, and what a press does now.
 */
public final class PttSemantics implements ValueCallback {
    public final String label;
    public final boolean transmitting;
    public final String transmitState;
    public final String offline;
    public final String action;

    public PttSemantics(String label, boolean transmitting, String transmitState, String offline, boolean online, String action, View view,
            Function0 onRelease, Function0 onPress) {
        this.label = label;
        this.transmitting = transmitting;
        this.transmitState = transmitState;
        this.offline = offline;
        this.action = action;
    }

    @Override
    public Object invoke(Object receiver) {
        StringBuilder spoken = new StringBuilder(this.label);
        if (this.transmitting) {
            spoken.append(", ").append(this.transmitState);
        }
        if (this.offline != null) {
            spoken.append(", ").append(this.offline);
        } else {
            spoken.append(", ").append(this.action);
        }
        SemanticsProps.setLabel((SemanticsReceiver) receiver, spoken.toString());
        ((SemanticsReceiver) receiver).set(SemanticsKeys.controlType, new Role(0));
        return Unit.INSTANCE;
    }
}
