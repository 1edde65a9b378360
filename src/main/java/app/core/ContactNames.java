package app.core;

import java.util.List;
import java.util.Objects;
import ru.galsaza.dmr.data.Contact;

/** Names that a server's contact list gives its stations and talkgroups. */
public final class ContactNames {
    private ContactNames() {
    }

    /** The non-blank name of the contact with this number and kind on this server, or null. */
    public static String find(List contacts, String serverId, int number, boolean group) {
        for (Object item : contacts) {
            Contact contact = (Contact) item;
            if (contact.number == number && contact.group == group && Objects.equals(contact.serverId, serverId) && !contact.name.trim().isEmpty()) {
                return contact.name;
            }
        }
        return null;
    }
}
