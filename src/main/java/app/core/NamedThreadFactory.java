/*
 * Creates named threads for three uses chosen by kind. Kinds 0 and 1 produce daemon threads named
 * "rewind-tx" and "rewind-rx". Any other kind produces "tracer-scheduler", whose daemon status
 * follows the creating thread, as the Java language defines.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final int kind;

   public NamedThreadFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      switch (this.kind) {
         case 0: {
            Thread t = new Thread(runnable, "rewind-tx");
            t.setDaemon(true);
            return t;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(runnable, "r");
            Thread t = new Thread(runnable, "rewind-rx");
            t.setDaemon(true);
            return t;
         }
         default:
            return new Thread(runnable, "tracer-scheduler");
      }
   }
}
