package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import ru.galsaza.dmr.data.Contact;

/** A contact row of the new-message picker: its name and id; tapping it picks the contact. */
public final class RowContent implements Function4 {
    public final List contacts;
    public final ValueCallback onPick;

    public RowContent(List contacts, ValueCallback onPick) {
        this.contacts = contacts;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Contact contact = (Contact) this.contacts.get(((Number) index).intValue());
        SmsScreens.showTitleBar(contact.name, "ID " + contact.number, new Pick(this.onPick, contact), (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    /** Hands one row's value to the pick callback. */
    static final class Pick implements ValueProvider {
        final ValueCallback onPick;
        final Object value;

        Pick(ValueCallback onPick, Object value) {
            this.onPick = onPick;
            this.value = value;
        }

        @Override
        public Object invoke() {
            return this.onPick.invoke(this.value);
        }
    }
}
