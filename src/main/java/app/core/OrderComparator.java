package app.core;

import java.util.Comparator;
import ru.galsaza.dmr.data.ServerType;

/**
 * Order of the reflector list in the server editor (kind 6): YSF rooms by name, NXDN and P25
 * reflectors by number.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;
    public final ServerType type;

    public OrderComparator(int kind, ServerType type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public int compare(Object a, Object b) {
        HostEntry left = (HostEntry) a;
        HostEntry right = (HostEntry) b;
        if (this.type == ServerType.YSF) {
            return left.name.compareToIgnoreCase(right.name);
        }
        return Integer.compare(left.num, right.num);
    }
}
