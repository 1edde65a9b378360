/*
 * Exposes the five StyleTokens sizes, from extraSmall to extraLarge, as the constants spec1 to
 * spec5 in ascending order.
 */
package app.core;

public abstract class Styles {
   public static final StyleValue spec1 = StyleTokens.extraSmall;
   public static final StyleValue spec2 = StyleTokens.small;
   public static final StyleValue spec3 = StyleTokens.medium;
   public static final StyleValue spec4 = StyleTokens.large;
   public static final StyleValue spec5 = StyleTokens.extraLarge;
}
