package app.core;

/**
 * Schedules work after a delay given in milliseconds.
 */
public interface Scheduler {
   DisposableHandle scheduleWithDelay(long delayMillis, Runnable block, Transform context);

   void post(long delayMillis, Dispatch continuation);
}
