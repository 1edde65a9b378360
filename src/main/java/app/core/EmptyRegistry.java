/*
 * Static holder whose DEFAULT_ID is set to 0 when the class initializes.
 */
package app.core;

import java.util.HashMap;

public abstract class EmptyRegistry {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new HashMap<>();
    }
}
