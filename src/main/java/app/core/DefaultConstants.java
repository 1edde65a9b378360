/*
 * Exposes BaseConstants.defaultValue as a static long, copied once when the class initializes.
 */
package app.core;

public abstract class DefaultConstants {
    public static final long defaultValue;

    static {
        int i = BaseConstants.initMarker;
        defaultValue = BaseConstants.defaultValue;
    }
}
