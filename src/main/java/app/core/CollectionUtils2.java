package app.core;

import java.util.List;

/** Static steps R8 merged into one class: Constraints packing, listOf, number coercions, flag tests, and storing the hotspot settings. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** Stores the hotspot settings in the background. */
    public static kotlinx.coroutines.Job applyHotspotConfig(kotlinx.coroutines.CoroutineScope scope, PttController container,
            ru.galsaza.dmr.data.HotspotConfig config) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> HotspotConfigJobKt.HotspotConfigJob(container, config, continuation));
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the masked arguments at their defaults (0 and no bound). */
    public static long constraints(int minWidth, int minHeight, int defaults) {
        return ConstraintsFactory.create((defaults & 1) != 0 ? 0 : minWidth, Integer.MAX_VALUE,
                (defaults & 4) != 0 ? 0 : minHeight, Integer.MAX_VALUE);
    }

    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The packed size brought within the constraints. */
    public static long constrain(long constraints, long size) {
        return ConstraintsFactory.constrain(constraints, size);
    }

    /** The largest height the packing keeps beside the given width: each bound has its own 16 bits. */
    public static int heightLimitFor(int width) {
        return 0xFFFE;
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static float toFloat(int value) {
        return value;
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
