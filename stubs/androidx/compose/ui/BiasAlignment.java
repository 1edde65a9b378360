// Stand-in for androidx.compose.ui.BiasAlignment and its Horizontal/Vertical forms: a bias from -1 (start/top) to 1 (end/bottom) on each axis; NaN marks an axis the alignment does not set.
package androidx.compose.ui;

/**
 * One class stands for both axes and for the one-axis forms, with NaN on the axis left unset,
 * where the library has separate BiasAlignment.Horizontal and BiasAlignment.Vertical classes. It
 * has no align method, so no offset is ever computed from a bias.
 */
public class BiasAlignment implements Alignment, app.core.AlignmentSpec, app.core.BoxAlign, app.core.BoxAlignment, app.core.ContentAlignment, app.core.HorizontalAlign, app.core.HorizontalAlignment, app.core.Qe, app.core.Re, app.core.Se, app.core.VerticalAlign, app.core.VerticalAlignment {
    public static final BiasAlignment TopStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TopCenter = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TopEnd = new BiasAlignment(1f, -1f);
    public static final BiasAlignment CenterStart = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment Center = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CenterEnd = new BiasAlignment(1f, 0f);
    public static final BiasAlignment BottomStart = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment BottomCenter = new BiasAlignment(0f, 1f);
    public static final BiasAlignment BottomEnd = new BiasAlignment(1f, 1f);
    public static final BiasAlignment Top = new BiasAlignment(Float.NaN, -1f);
    public static final BiasAlignment CenterVertically = new BiasAlignment(Float.NaN, 0f);
    public static final BiasAlignment Bottom = new BiasAlignment(Float.NaN, 1f);
    public static final BiasAlignment Start = new BiasAlignment(-1f, Float.NaN);
    public static final BiasAlignment CenterHorizontally = new BiasAlignment(0f, Float.NaN);
    public static final BiasAlignment End = new BiasAlignment(1f, Float.NaN);

    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasAlignment && Float.compare(((BiasAlignment) o).horizontalBias, horizontalBias) == 0
                && Float.compare(((BiasAlignment) o).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
