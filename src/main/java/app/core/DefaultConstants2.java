/*
 * Defaults: index zero and one packed constraints value computed at class load.
 */
package app.core;

public abstract class DefaultConstants2 {
    public static final int DEFAULT_INDEX = 0;
    public static final long DEFAULT_PACKED = ConstraintsFactory.create(0, 0, 5);
}
