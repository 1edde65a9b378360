/*
 * Wraps one mutable HashMap, created empty with each instance.
 */
package app.core;

import java.util.HashMap;

public final class KeyedCache {
    public final HashMap map = new HashMap<>();
}
