// Stand-in for the producer block of androidx.compose.runtime.SnapshotStateKt.collectAsState: copies each value of a flow into a state.
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

/** A suspend lambda (CoroutineScope, Continuation): collect is its last call, so it can hand on the continuation. */
final class FlowCollect implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Flow<?> flow;
    private final SnapshotMutableState state;
    private final CoroutineContext context;

    FlowCollect(Object flow, SnapshotMutableState state, Object context) {
        this.flow = (Flow<?>) flow;
        this.state = state;
        this.context = context instanceof CoroutineContext && context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context : null;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (context != null) {
            return BuildersKt.withContext(context, (s, c) -> collect(c), continuation);
        }
        return collect(continuation);
    }

    private Object collect(Continuation<?> continuation) {
        return flow.collect((value, c) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation<? super Unit>) continuation);
    }
}
