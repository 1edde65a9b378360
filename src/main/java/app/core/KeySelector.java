package app.core;

import ru.galsaza.dmr.data.Contact;

/** The key of a contact row in the new-message picker: the kind and number. kind is the merged lambda's id. */
public final class KeySelector implements ValueCallback {
    public KeySelector(int kind) {
    }

    @Override
    public final Object invoke(Object item) {
        Contact contact = (Contact) item;
        return (contact.group ? "g" : "u") + contact.number;
    }
}
