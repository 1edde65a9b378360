package app.core;

import java.io.Closeable;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Kotlin stdlib and kotlinx helpers (use/closeFinally, ranges, coerceIn, nullable serializers) under the callers' names. */
public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** first until end: the end is left out, as the payload's bit fields count it. */
    public static IntRange range(int first, int end) {
        return RangesKt.until(first, end);
    }

    public static IntProgression step(IntProgression progression, int step) {
        return RangesKt.step(progression, step);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static java.util.List empty() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight: the chevron of a row that opens more. */
    public static androidx.compose.ui.graphics.vector.ImageVector chevron() {
        return IconVectors.plain("AutoMirrored.Filled.KeyboardArrowRight");
    }
}
