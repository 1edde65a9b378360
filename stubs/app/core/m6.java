// Stand-in for androidx.compose.ui.text.AnnotatedStringKt (R8 name m6): b = the span styles of one range of
// the text, shifted to start at 0; c = whether two ranges intersect.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class m6 {
    private m6() {
    }

    public static List<k6<?>> b(l6 text, int start, int end) {
        if (start == end || text.b == null) return null;
        // The whole text keeps its ranges as they are.
        if (start == 0 && end >= text.a.length()) return text.b;
        List<k6<?>> local = new ArrayList<>();
        for (k6<?> range : text.b) {
            if (c(start, end, range.b, range.c)) {
                local.add(new k6<Object>(range.a, Math.max(start, Math.min(range.b, end)) - start,
                        Math.max(start, Math.min(range.c, end)) - start));
            }
        }
        return local.isEmpty() ? null : local;
    }

    /** Ranges intersect when they overlap, or when one holds the other (an empty range included). */
    public static boolean c(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
