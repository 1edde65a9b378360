package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;

/**
 * The air screen's contact sheet: the server's talkgroups (or stations in private mode) to pick
 * from. A pick makes the contact the call target in the field and in the server, then closes.
 */
public class ContactPickerContent implements Function2 {
    public final List contacts;
    public final ColorPalette colors;
    public final androidx.compose.runtime.MutableState privateMode;
    public final androidx.compose.runtime.MutableState talkgroup;
    public final Server server;
    public final CoroutineScope scope;
    public final PttController controller;
    public final List servers;
    public final androidx.compose.runtime.MutableState privateId;
    public final androidx.compose.runtime.MutableState open;

    public ContactPickerContent(List contacts, ColorPalette colors, androidx.compose.runtime.MutableState privateMode,
            androidx.compose.runtime.MutableState talkgroup, Server server, CoroutineScope scope, PttController controller, List servers,
            androidx.compose.runtime.MutableState privateId, androidx.compose.runtime.MutableState open) {
        this.contacts = contacts;
        this.colors = colors;
        this.privateMode = privateMode;
        this.talkgroup = talkgroup;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
        this.privateId = privateId;
        this.open = open;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean privateCall = DateFormats.readFlag((yW) privateMode);
        ComposeComponents.sectionLabel(StringResources.getString(c, privateCall ? R.string.dash_contacts_private : R.string.dash_contacts_groups), c, 0);
        header(c);
        List shown = shown();
        c.startReplaceableGroup(1539525770);
        if (shown.isEmpty()) {
            ComposeComponents.text(StringResources.getString(c, R.string.dash_no_contacts_of_type_add), TextStyles.bodySmall, colors.textSecondary,
                    null, 0, null, c, 0, 56);
        }
        for (Object item : shown) {
            Contact contact = (Contact) item;
            String label = (contact.group ? "TG " : "ID ") + contact.number + (contact.name.trim().isEmpty() ? "" : " \u00b7 " + contact.name);
            String current = (String) (contact.group ? talkgroup : privateId).getValue();
            ComposeComponents.checkableItem(label, String.valueOf(contact.number).equals(current), () -> pick(contact), false, null, 0.0F,
                    ActionKind.CHOICE, null, c, 0, 0);
        }
        c.endReplaceableGroup();
        return Unit.INSTANCE;
    }

    /** What comes above the list; the plain sheet has nothing there. */
    protected void header(Composer c) {
    }

    /** The contacts the list shows. */
    protected List shown() {
        return contacts;
    }

    private Object pick(Contact contact) {
        privateMode.setValue(!contact.group);
        // A new group reaches the link through the field; one the field already holds is linked again here.
        if (contact.group && String.valueOf(contact.number).equals(talkgroup.getValue())) {
            controller.primaryRadio.selectTalkgroup(contact.number);
        }
        (contact.group ? talkgroup : privateId).setValue(String.valueOf(contact.number));
        DateFormats.launchServerAction(server, scope, controller, servers, new ServerFieldEdit(contact.number, contact.group ? 1 : 0));
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
