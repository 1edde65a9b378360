/*
 * Adapts a drag callback to the swipe logic. Each call takes the total drag as a Number and reads
 * the swipe state from the shared reference. It passes them with the stored slop, spec, layout
 * info and fling callback to SwipeHelper.applyDrag.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SwipeCallback extends LambdaBase implements ValueCallback {
    public final ObjectRef host;

    public final float slop;

    public final SwipeSpec spec;

    public final LayoutInfo layoutInfo;

    public final ValueCallback onFling;

    public SwipeCallback(ObjectRef host, float slop, SwipeSpec swipeSpec, LayoutInfo layoutInfo, ValueCallback onFling) {
        super(1);
        this.host = host;
        this.slop = slop;
        this.spec = swipeSpec;
        this.layoutInfo = layoutInfo;
        this.onFling = onFling;
    }

    @Override
    public final Object invoke(Object obj) {
        long totalDrag = ((Number) obj).longValue();
        Object value = host.value;
        // The reference must be filled before the first drag arrives; checkNotNull throws
        // otherwise.
        Intrinsics.checkNotNull(value);
        SwipeHelper.applyDrag((SwipeState) value, totalDrag, slop, spec, layoutInfo, onFling);
        return Unit.INSTANCE;
    }
}
