/*
 * Single-method interface mapping a ClickHolder to a resolved value.
 */
package app.core;

public interface Resolver {
   Object resolve(ClickHolder holder);
}
