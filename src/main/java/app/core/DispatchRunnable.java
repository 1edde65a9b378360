/*
 * Runnable that hands a stored ValueProvider to one of several targets, chosen by an integer kind
 * fixed at construction.
 */
package app.core;

import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.sdk.reactive.core.Dispatchers$ioDispatcher$2$1;
import ru.rustore.sdk.reactive.core.Dispatchers$mainDispatcher$2$1;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ValueProvider action;

    public DispatchRunnable(ValueProvider e, int i) {
        this.kind = i;
        this.action = e;
    }

    @Override
    public final void run() {
        // Kinds 0 and 6 both call the action directly on the current thread. Kinds 1 to 5 go to
        // the dispatcher helpers, 7 and 8 go to Task, and 9 goes to the metrics helper. Any other
        // value, negative or above 9, falls to the default metrics helper instead of throwing.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                Dispatchers$ioDispatcher$2$1.b(this.action);
                return;
            case 2:
                Dispatchers$ioDispatcher$2$1.a(this.action);
                return;
            case 3:
                Dispatchers$ioDispatcher$2$1.c(this.action);
                return;
            case 4:
                Dispatchers$mainDispatcher$2$1.b(this.action);
                return;
            case 5:
                Dispatchers$mainDispatcher$2$1.a(this.action);
                return;
            case 6:
                this.action.invoke();
                return;
            case 7:
                Task.a(this.action);
                return;
            case 8:
                Task.b(this.action);
                return;
            case 9:
                ru.rustore.sdk.metrics.internal.d1.b(this.action);
                return;
            default:
                ru.rustore.sdk.metrics.internal.d1.a(this.action);
                return;
        }
    }
}
