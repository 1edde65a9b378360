/*
 * Chooses where a task runs by mode: mode 0 hands it to the shared background executor from
 * TaskExecutors, and every other mode runs it synchronously on the calling thread.
 */
package app.core;

import java.util.concurrent.Executor;

final public class MainOrDirectExecutor implements Executor {
   public final int mode;

   public MainOrDirectExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.mode) {
         case 0:
            TaskExecutors.getInstance().delegate.backgroundExecutor.execute(command);
            break;
         default:
            command.run();
            break;
      }
   }
}
