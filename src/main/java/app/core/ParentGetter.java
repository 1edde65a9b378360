/*
 * Singleton one-argument function reference to ViewParent.getParent: invoke casts its argument to
 * ViewParent and returns that parent, so any other argument type throws ClassCastException.
 */
package app.core;

import android.view.ViewParent;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ParentGetter extends FunctionReferenceImpl implements ValueCallback {
   public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1) {
      return ((ViewParent)p1).getParent();
   }
}
