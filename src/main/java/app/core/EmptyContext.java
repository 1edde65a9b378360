/*
 * Singleton coroutine context element that is also its own key, so getKey returns the instance
 * itself. fold applies the operation once to the initial value and this element. get, plus and
 * minusKey use the standard Element defaults, which match keys against this same instance.
 */
package app.core;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements Element, Key {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final Key getKey() {
      return this;
   }

   @Override
   public final Element get(Key key) {
      return Element.DefaultImpls.get(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return Element.DefaultImpls.plus(this, context);
   }

   @Override
   public final CoroutineContext minusKey(Key key) {
      return Element.DefaultImpls.minusKey(this, key);
   }
}
