package app.core;

import kotlin.jvm.functions.Function0;

/** Tapping a station heard on APRS-IS makes its callsign the address of the next message. kind is the merged lambda's id. */
public final class ContactItemClickAction implements Function0 {
    public final ContactItem item;
    public final Zj0 address;

    public ContactItemClickAction(ContactItem item, Zj0 address, yW message, int kind) {
        this.item = item;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        ((androidx.compose.runtime.MutableState) this.address).setValue(this.item.name);
        return kotlin.Unit.INSTANCE;
    }
}
