package app.core;

import androidx.compose.runtime.MutableState;
import ru.galsaza.dmr.data.Contact;

/** A contact card's SMS button: the card closes and the message screen gets the contact's id. kind is the merged lambda's id. */
public final class ContactAction implements ValueProvider {
    public final ValueCallback onMessage;
    public final Contact contact;
    public final MutableState card;

    public ContactAction(ValueCallback onMessage, Contact contact, MutableState card, int kind) {
        this.onMessage = onMessage;
        this.contact = contact;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        this.card.setValue(Boolean.FALSE);
        this.onMessage.invoke(this.contact.number);
        return kotlin.Unit.INSTANCE;
    }
}
