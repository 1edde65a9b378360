/*
 * Maps each ServerType ordinal to a case number from 1 to 6, in the order XLX, BRANDMEISTER, YSF,
 * NXDN, P25, HBLINK. A switch over ServerType can then run on these integers, and unlisted
 * ordinals stay 0. Each assignment has its own try, so a constant missing at run time leaves only
 * its slot at 0 instead of failing class initialization.
 */
package app.core;

import ru.galsaza.dmr.data.ServerType;

public abstract class ServerTypeSwitchMap {
    public static final int[] $SwitchMap$ru$galsaza$dmr$data$ServerType;

    static {
        int[] map = new int[ServerType.values().length];
        try {
            map[ServerType.XLX.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) {
        }

        try {
            map[ServerType.BRANDMEISTER.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) {
        }

        try {
            map[ServerType.YSF.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) {
        }

        try {
            map[ServerType.NXDN.ordinal()] = 4;
        }
        catch(NoSuchFieldError e) {
        }

        try {
            map[ServerType.P25.ordinal()] = 5;
        }
        catch(NoSuchFieldError e) {
        }

        try {
            map[ServerType.HBLINK.ordinal()] = 6;
        }
        catch(NoSuchFieldError e) {
        }

        $SwitchMap$ru$galsaza$dmr$data$ServerType = map;
    }
}
