// Stand-in for androidx.compose.foundation (interaction release emit lambda): emits the release into the interaction source.
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReleaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Callback2 source;
    private final ReleaseToken release;

    public ReleaseAction(Callback2 source, ReleaseToken release, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.release = release;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReleaseAction(source, release, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReleaseAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        source.tryEmit(release);
        return Unit.INSTANCE;
    }
}
