package app.core;

public final class ReplayingFlow implements DataFlow {
    public final DataFlow upstream;

    public ReplayingFlow(DataFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, TaskContinuation continuation) {
        TimeoutRef ref = new TimeoutRef();
        // UNSET marks that no value has been seen yet.
        ref.value = CallLogUtil.UNSET;
        Object object = this.upstream.collect(new ReplayingCollector(this, ref, collector, 0), continuation);
        // The suspended marker is passed through so the caller can resume; any other result
        // becomes Unit.
        if (object == CoroutineState.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
