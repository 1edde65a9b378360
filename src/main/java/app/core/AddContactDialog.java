package app.core;

import kotlin.Unit;

/** Closes one of the status screen's dialogs or sheets by clearing its flag. kind is the merged lambda's id. */
public final class AddContactDialog implements ValueProvider {
    public final androidx.compose.runtime.MutableState open;
    public final int kind;

    public AddContactDialog(androidx.compose.runtime.MutableState open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
