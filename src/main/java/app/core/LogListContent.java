package app.core;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import ru.galsaza.dmr.data.CallLogEntry;

/** The journal list: for each day (newest first, as grouped by the screen) a date line and that day's rows. */
public final class LogListContent implements ValueCallback {
    public final LinkedHashMap entriesByDay;
    public final ColorPalette colors;
    public final StateMap usersById;
    public final StateMap usersByCallsign;
    public final StateMap talkgroupNames;
    public final PttController controller;
    public final ValueProvider onTarget;
    public final ValueSetter contactsState;

    public LogListContent(LinkedHashMap entriesByDay, ColorPalette colors, Set brandmeisterIds, StateMap usersById, StateMap usersByCallsign,
            StateMap talkgroupNames, PttController controller, ValueProvider onTarget, ValueSetter contactsState) {
        this.entriesByDay = entriesByDay;
        this.colors = colors;
        this.usersById = usersById;
        this.usersByCallsign = usersByCallsign;
        this.talkgroupNames = talkgroupNames;
        this.controller = controller;
        this.onTarget = onTarget;
        this.contactsState = contactsState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        for (Map.Entry day : (Set<Map.Entry>) this.entriesByDay.entrySet()) {
            List entries = (List) day.getValue();
            scope.items(1, null, null, new ComposableLambda2(-1553218380, new Item(this, (Long) day.getKey(), null), true));
            scope.items(entries.size(), null, null, new ComposableLambda2(-632812321, new Item(this, 0L, entries), true));
        }
        return Unit.INSTANCE;
    }

    /** A date line when entries is null, otherwise the row at the index. */
    static final class Item implements Function4 {
        final LogListContent list;
        final long day;
        final List entries;

        Item(LogListContent list, long day, List entries) {
            this.list = list;
            this.day = day;
            this.entries = entries;
        }

        @Override
        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            ComposeContextImpl c = (ComposeContextImpl) composer;
            LogListContent l = this.list;
            if (this.entries == null) {
                Widgets.text(DateFormat.getDateInstance(DateFormat.LONG).format(new Date(this.day)), TextStyles.body, l.colors.secondaryText,
                        null, 0, null, c, 48, 56);
                return Unit.INSTANCE;
            }
            CallLogEntry entry = (CallLogEntry) this.entries.get(((Number) index).intValue());
            c.startReplaceGroup(1306398115);
            boolean entryChanged = c.changed(entry);
            Object target = c.rememberedValue();
            if (entryChanged || target == ComposeSentinels.EMPTY) {
                target = new DeferredAction2(l.controller, entry, l.onTarget, 1);
                c.updateRememberedValue(target);
            }
            c.end(false);
            CallLogScreen.logRow(entry, (List) l.contactsState.getValue(), l.usersById, l.talkgroupNames, l.usersByCallsign, (ValueProvider) target, c, 0);
            return Unit.INSTANCE;
        }
    }
}
