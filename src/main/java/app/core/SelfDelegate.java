/*
 * Mapper whose apply ignores its argument and always returns this same instance.
 */
package app.core;

public final class SelfDelegate extends ControlBase implements NodeMapper {
   public DelegateTarget delegate;

   @Override
   public final Object apply(Object obj) {
      return this;
   }
}
