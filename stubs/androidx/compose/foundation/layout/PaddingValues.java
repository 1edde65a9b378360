// Stand-in for androidx.compose.foundation.layout.PaddingValues: padding on each side, in dp.
package androidx.compose.foundation.layout;

public class PaddingValues implements app.core.Insets, app.core.ScaffoldScope {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues() {
        this(0f, 0f, 0f, 0f);
    }

    /**
     * No non-negative check here; Compose's PaddingValues rejects negative padding.
     */
    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingValues)) return false;
        PaddingValues p = (PaddingValues) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {start, top, end, bottom});
    }
}
