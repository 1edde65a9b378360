package app.core;

/**
 * Singleton that acts as its own context key.
 */
public final class EmptyContext implements ContextElement, ContextKey {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final Object fold(Object initial, SuspendFunction operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextKey getKey() {
      return this;
   }

   @Override
   public final ContextElement minusKey(ContextKey key) {
      return CloseableKt.elementFor(this, key);
   }

   @Override
   public final Transform plus(Transform context) {
      return CloseableKt.contextPlus(this, context);
   }

   @Override
   public final Transform get(ContextKey key) {
      return CloseableKt.contextWithout(this, key);
   }
}
