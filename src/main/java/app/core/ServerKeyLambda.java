package app.core;

import ru.galsaza.dmr.data.Contact;

/** The key of a contact's row: its id. kind is the merged lambda's id. */
public final class ServerKeyLambda implements ValueCallback {
    public ServerKeyLambda(int kind) {
    }

    @Override
    public final Object invoke(Object item) {
        return ((Contact) item).id;
    }
}
