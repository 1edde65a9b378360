/*
 * Runnable that completes a StateNode from a future: it acts only while the node's value still
 * points at this task, then installs the resolved value with compare-and-set and completes the
 * node only if that swap succeeds.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class StateTask implements Runnable {
   public final StateNode state;
   public final ListenableFuture task;

   public StateTask(StateNode state, ListenableFuture task) {
      this.state = state;
      this.task = task;
   }

   @Override
   public final void run() {
      if (this.state.value == this) {
         Object value = StateMachine.resolveValue(this.task);
         if (StateMachine.helper.compareAndSetValue(this.state, this, value)) {
            StateMachine.complete(this.state);
         }
      }
   }
}
