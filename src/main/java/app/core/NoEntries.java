package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The shared empty map that map states start from (kotlin's emptyMap()). */
public final class NoEntries {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private NoEntries() {
    }
}
