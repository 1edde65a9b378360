// Stand-in for two shrunk runnables that share this name: the typeface reply of androidx.core's CallbackWithHandler (kind 5)
// and the worker of kotlinx.coroutines' LimitedDispatcher (kind 13).
package app.core;

import android.graphics.Typeface;

public final class TypefaceResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public Object value;

    /** Kind 5: hands the typeface to the holder. */
    public TypefaceResultRunnable(int kind, FontResultHolder holder, Typeface typeface, boolean unused) {
        this.kind = kind;
        this.owner = holder;
        this.value = typeface;
    }

    /** Kind 13: runs the dispatcher's queued tasks, starting with the given one. */
    public TypefaceResultRunnable(LimitedDispatcher dispatcher, int kind, Runnable firstTask) {
        this.kind = kind;
        this.owner = dispatcher;
        this.value = firstTask;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((FontResultHolder) owner).onTypefaceRetrieved((Typeface) value);
            return;
        }
        LimitedDispatcher dispatcher = (LimitedDispatcher) owner;
        Runnable task = (Runnable) value;
        int fairness = 0;
        while (true) {
            try {
                task.run();
            } catch (Throwable e) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
            task = dispatcher.takeNextTask();
            if (task == null) {
                return;
            }
            // After 16 tasks the worker yields its thread and goes back in line.
            if (++fairness >= 16) {
                value = task;
                dispatcher.baseDispatcher.dispatch(dispatcher, this);
                return;
            }
        }
    }
}
