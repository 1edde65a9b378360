package app.core;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.SmsLogEntry;

/**
 * Rows of the lists built by LazyListContent: 0 a contact of the server (name and id), 1 an APRS
 * station card (with its distance from our own fix), 2 an SMS bubble (ours under "you", the other
 * station's under the chat's title).
 */
public final class ItemRowLambda implements Function4 {
    public final int kind;
    public final List items;
    public final Object first;
    public final Object second;

    public ItemRowLambda(List rows, ArrayList extra, Server server, int kind) {
        this.kind = 0;
        this.items = rows;
        this.first = extra;
        this.second = server;
    }

    public ItemRowLambda(List stations, ColorPalette colors, ValueSetter location) {
        this.kind = 1;
        this.items = stations;
        this.first = colors;
        this.second = location;
    }

    public ItemRowLambda(List messages, String you, String title, int kind) {
        this.kind = 2;
        this.items = messages;
        this.first = you;
        this.second = title;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = this.items.get(((Number) index).intValue());
        switch (this.kind) {
            case 0: {
                Contact contact = (Contact) item;
                // A group the directory names by its number ("TG 2501") shows that name once.
                String number = (contact.group ? "TG " : "ID ") + contact.number;
                ComposeComponents.text(contact.name.equals(number) ? number : contact.name + " · " + number, TextStyles.body, 0L, null, 0, null,
                        composer, 48, 60);
                break;
            }
            case 1: {
                Location here = (Location) ((ValueSetter) this.second).getValue();
                ComposeComponents.card(null, null, ComposableLambdas.remember(-1290476815,
                        new ScreenContent4(item, this.first, here, 1), composer), composer, 384, 2);
                break;
            }
            default: {
                SmsLogEntry entry = (SmsLogEntry) item;
                SmsScreens.showSmsEntry(entry, (String) (entry.outgoing ? this.first : this.second), false, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
