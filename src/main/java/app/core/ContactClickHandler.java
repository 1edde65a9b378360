package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;

/**
 * Tapping a contact in the contacts tab opens its card: the contact becomes the selected one and
 * the card's flag is set. The row's other captures are what the card itself reads.
 */
public final class ContactClickHandler implements ValueProvider {
    public final Contact contact;
    public final androidx.compose.runtime.MutableState selected;
    public final androidx.compose.runtime.MutableState card;

    public ContactClickHandler(Contact contact, androidx.compose.runtime.MutableState showPrivate,
            androidx.compose.runtime.MutableState query, Server server, CoroutineScope scope, MainViewModel viewModel, List contacts,
            androidx.compose.runtime.MutableState selected, androidx.compose.runtime.MutableState card) {
        this.contact = contact;
        this.selected = selected;
        this.card = card;
    }

    @Override
    public Object invoke() {
        this.selected.setValue(this.contact);
        this.card.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
