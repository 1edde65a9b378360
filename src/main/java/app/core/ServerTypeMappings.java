/*
 * Builds a table once, at class load, that maps each server type's ordinal to a case number from 1
 * to 6 for switch statements. A constant absent at runtime is skipped through its catch, and any
 * unmapped ordinal stays 0.
 */
package app.core;

import ru.galsaza.dmr.data.ServerType;

/** Ordinal lookup table used by switches over {@link ServerType}. */
public abstract class ServerTypeMappings {
    public static final int[] $SwitchMap$ru$galsaza$dmr$data$ServerType;

    static {
        // The array is sized from the runtime constant count, so every ordinal is a valid index.
        int[] mapping = new int[ServerType.values().length];
        try {
            mapping[ServerType.XLX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerType.HBLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerType.BRANDMEISTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerType.YSF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerType.NXDN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerType.P25.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$galsaza$dmr$data$ServerType = mapping;
    }
}
