/*
 * Runs one of two completion callbacks chosen by kind and ignores the first two arguments. Kind 0
 * passes the stored value, the target callback and the coroutine context (the third argument) to
 * the undelivered-element handler. Any other kind treats target as an OwnerLock and argument as an
 * OwnedWaiter.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class CompletionHandlerAction implements Function3 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CompletionHandlerAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch(this.kind) {
            case 0:
                CoroutineContext context = (CoroutineContext)third;
                kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement((ValueCallback)this.target, this.argument, context);
                return Unit.INSTANCE;
            default:
                AtomicReferenceFieldUpdater updater = OwnerLock.OWNER;
                OwnedWaiter waiter = (OwnedWaiter)this.argument;
                OwnerLock lock = (OwnerLock)this.target;
                // The owner field is written before unlock, so unlock runs with the owner that the
                // field now holds.
                updater.set(lock, waiter.owner);
                lock.unlock(waiter.owner);
                return Unit.INSTANCE;
        }
    }
}
