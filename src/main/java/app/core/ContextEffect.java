/*
 * Runs as a coroutine body that, when a server is set, asks ContactDirectory to refresh that
 * server's contacts through the stored context. With a null server it finishes at once.
 */
package app.core;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.Server;

/** The new-message picker refreshes the server's contact directory, so its users can be picked. */
public final class ContextEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Server server;
    /**
     * label is the resume point: 0 before the refresh starts and 1 once it has been asked for.
     * Each invoke builds a fresh instance through create, so label starts at 0.
     */
    public int label;

    public ContextEffect(Context context, Server server, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.server = server;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContextEffect(this.context, this.server, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContextEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // On resumption label is already 1, so the refresh is not started a second time and the
        // body ends with Unit.
        if (this.label == 0 && this.server != null) {
            this.label = 1;
            Object done = ContactDirectory.INSTANCE.refresh(this.context, this.server, this);
            // If the refresh suspends, the marker goes back to the caller, and this body is
            // resumed later with the refresh's result.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
