/*
 * Adapts an Android Handler, reached through a ValueHolder, to Executor, so tasks run on that
 * handler's thread.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
   public final ValueHolder handlerHolder;

   public HandlerExecutor(ValueHolder handlerHolder) {
      this.handlerHolder = handlerHolder;
   }

   /**
    * The holder is read on every call; a target that is not a Handler throws ClassCastException.
    */
   @Override
   public final void execute(Runnable runnable) {
      ((Handler)this.handlerHolder.getTarget()).post(runnable);
   }
}
