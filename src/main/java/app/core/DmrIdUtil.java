package app.core;

import kotlin.Pair;

/** The radio id and ESSID of an id that may carry a two-digit ESSID. */
public final class DmrIdUtil {
    private DmrIdUtil() {
    }

    public static Pair split(int dmrId, int essid) {
        return DmrIdCodec.deriveId(dmrId, essid);
    }
}
