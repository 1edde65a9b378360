/*
 * Loading this class builds a CompactMap with argument 0 and keeps no reference to it.
 */
package app.core;

public final class SharedInitHolder {
    static {
        new CompactMap(0);
    }
}
