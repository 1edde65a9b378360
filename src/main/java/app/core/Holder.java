/*
 * Holds one shared IntBox constant that wraps the value zero.
 */
package app.core;

public abstract class Holder {
   public static final IntBox ZERO = new IntBox(0);
}
