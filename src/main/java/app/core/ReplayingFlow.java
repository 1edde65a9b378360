/*
 * Flow that collects its upstream through a ReplayingCollector built from this flow, a shared
 * ObjectRef and the downstream collector.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class ReplayingFlow implements Flow {
    public final Flow upstream;

    public ReplayingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        ObjectRef ref = new ObjectRef();
        // A fresh ref per collect means every collection starts from CallLogUtil.UNSET.
        ref.value = CallLogUtil.UNSET;
        Object object = this.upstream.collect(new ReplayingCollector(this, ref, collector, 0), continuation);
        // Returning the suspension marker lets the caller suspend; otherwise collection has
        // finished and Unit is returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
