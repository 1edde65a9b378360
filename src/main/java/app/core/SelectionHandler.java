package app.core;

import ru.galsaza.dmr.data.Contact;

/** The new-message picker's choice (a contact or a typed id): the picker closes and that chat opens. */
public final class SelectionHandler implements ValueCallback {
    public final ValueSetter newChatState;
    public final ValueSetter openChatState;

    /** kind is the merged lambda's id; the picker is its only use. */
    public SelectionHandler(ValueSetter newChatState, ValueSetter openChatState, int kind) {
        this.newChatState = newChatState;
        this.openChatState = openChatState;
    }

    @Override
    public final Object invoke(Object picked) {
        int id = picked instanceof Contact ? ((Contact) picked).number : ((Number) picked).intValue();
        this.newChatState.setValue(Boolean.FALSE);
        this.openChatState.setValue(id);
        return kotlin.Unit.INSTANCE;
    }
}
