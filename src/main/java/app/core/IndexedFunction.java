package app.core;

import kotlin.text.StringsKt;
import ru.galsaza.dmr.data.ServerType;

/** One-argument functions chosen by kind; arg is what the function captured. */
public final class IndexedFunction implements ValueCallback {
    public final int kind;
    public final Object arg;

    public IndexedFunction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public IndexedFunction(int kind) {
        this(kind, null);
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 14:
                // The talkgroup of a journal entry.
                return ((ru.galsaza.dmr.data.CallLogEntry) obj).dst;
            case 9:
                return parseHostLine((String) obj, (ServerType) arg);
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }

    /**
     * One line of a reflector host list, or null when it does not parse. YSF lines are
     * "id;name;description;host;port;..."; NXDN and P25 lines are "id host port" split by
     * whitespace, and their entries are named after the host.
     */
    private static HostEntry parseHostLine(String line, ServerType type) {
        if (type == ServerType.YSF) {
            String[] fields = line.split(";");
            if (fields.length < 5) {
                return null;
            }
            Integer num = StringsKt.toIntOrNull(fields[0].trim());
            Integer port = StringsKt.toIntOrNull(fields[4].trim());
            if (num == null || port == null) {
                return null;
            }
            return new HostEntry(num, port, fields[1].trim(), fields[2].trim(), fields[3].trim());
        }
        String[] fields = line.trim().split("\\s+");
        if (fields.length < 3) {
            return null;
        }
        Integer num = StringsKt.toIntOrNull(fields[0]);
        Integer port = StringsKt.toIntOrNull(fields[2]);
        if (num == null || port == null) {
            return null;
        }
        return new HostEntry(num, port, fields[1], "", fields[1]);
    }
}
