package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row clicks: a directory entry (felt as a key click) becomes the transmit target and the screen
 * moves on; a picker entry goes to the pick callback.
 */
public final class ClickAction implements ValueProvider {
    public final int kind;
    public final View view;
    public final Callbacks callbacks;
    public final Object entry;
    public final Object action;

    public ClickAction(View view, Callbacks callbacks, ListEntry entry, Function0 onSelect, int kind) {
        this.kind = kind;
        this.view = view;
        this.callbacks = callbacks;
        this.entry = entry;
        this.action = onSelect;
    }

    public ClickAction(Function1 onPick, int kind, Object entry) {
        this.kind = kind;
        this.view = null;
        this.callbacks = null;
        this.entry = entry;
        this.action = onPick;
    }

    @Override
    public final Object invoke() {
        if (this.callbacks == null) {
            ((Function1) this.action).invoke(this.entry);
            return Unit.INSTANCE;
        }
        this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        ListEntry picked = (ListEntry) this.entry;
        this.callbacks.target(picked.group, picked.number);
        ((Function0) this.action).invoke();
        return Unit.INSTANCE;
    }
}
