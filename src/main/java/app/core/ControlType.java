/*
 * Wraps an integer control kind with value equality: two instances are equal when their kinds
 * match, and the hash depends on the kind alone. toString maps kinds 0 to 6 to control names.
 */
package app.core;

final public class ControlType {
   public final int kind;

   public ControlType(int kind) {
      this.kind = kind;
   }

   public static final ControlType of(int kind) {
      return new ControlType(kind);
   }

   public static final boolean isSame(int left, int right) {
      return left == right;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ControlType)) return false;
      int otherKind = ((ControlType) other).kind;
      return this.kind == otherKind;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(kind);
   }

   @Override
   public final String toString() {
      // Example: kind 3 prints "RadioButton", while a negative kind or anything above 6 prints
      // "Unknown".
      int k = this.kind;
      if (isSame(k, 0)) {
         return "Button";
      } else if (isSame(k, 1)) {
         return "Checkbox";
      } else if (isSame(k, 2)) {
         return "Switch";
      } else if (isSame(k, 3)) {
         return "RadioButton";
      } else if (isSame(k, 4)) {
         return "Tab";
      } else if (isSame(k, 5)) {
         return "Image";
      } else if (isSame(k, 6)) {
         return "DropdownList";
      } else {
         return "Unknown";
      }
   }
}
