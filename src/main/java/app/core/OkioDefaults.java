/*
 * Holds a constant zero and looks up the "okio.Okio" java.util.logging logger at class load.
 */
package app.core;

import java.util.logging.Logger;

public abstract class OkioDefaults {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        Logger.getLogger("okio.Okio");
    }

}
