package app.core;

import java.util.List;
import ru.galsaza.dmr.data.SmsLogEntry;

/**
 * Keys of list rows, so a row keeps its state when others come or go: 3 an APRS message (its
 * sender, time and id), 9 and 11 an SMS (its time, sender and peer), 4 a row's own value.
 */
public final class ListItemLambda implements ValueCallback {
    public final List items;
    public final int kind;

    public ListItemLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        switch (this.kind) {
            case 3: {
                ChatMessage m = (ChatMessage) item;
                return m.from + "/" + m.timestamp + "/" + m.messageId;
            }
            case 9:
            case 11: {
                SmsLogEntry e = (SmsLogEntry) item;
                return e.timeMillis + "/" + e.senderId + "/" + e.dst;
            }
            default:
                return item;
        }
    }
}
