/*
 * Immutable holder for a single long value, set once at construction.
 */
package app.core;

public final class LongValue {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }
}
