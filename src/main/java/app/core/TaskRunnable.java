/*
 * Runs an action against a RadioSession according to kind. Kind 0 cancels the session's heartbeat
 * and then invokes the action directly. Kind 1 and every other kind pass the session and the
 * action to TaskHelper.runTask, and the method always returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class TaskRunnable implements ValueProvider {
   public final int kind;
   public final RadioSession target;
   public final ValueProvider action;

   public TaskRunnable(RadioSession target, ValueProvider action, int kind) {
      this.kind = kind;
      this.target = target;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.target.cancelHeartbeat();
            this.action.invoke();
            break;
         case 1:
            TaskHelper.runTask(this.target, this.action);
            break;
         default:
            TaskHelper.runTask(this.target, this.action);
            break;
      }
      return Unit.INSTANCE;
   }
}
