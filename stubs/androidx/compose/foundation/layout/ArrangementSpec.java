// Stand-in for the Arrangement objects (Start, End, Top, Bottom, Center, SpaceBetween...) and Arrangement.SpacedAligned (spacedBy): a kind and a spacing in dp; also of the R8-merged types the callers declare them as (StrategyConstant and the policy holders).
package androidx.compose.foundation.layout;

public class ArrangementSpec extends app.core.StrategyConstant implements Arrangement, app.core.DX, app.core.Gc, app.core.HorizontalArrangement, app.core.StartArrangement, app.core.VerticalArrangement,
        app.core.DefaultStrategy, app.core.SharedSpec, app.core.SharedInstances {
    public static final ArrangementSpec Start = new ArrangementSpec("start", 0f);
    public static final ArrangementSpec End = new ArrangementSpec("end", 0f);
    public static final ArrangementSpec Top = new ArrangementSpec("top", 0f);
    public static final ArrangementSpec Bottom = new ArrangementSpec("bottom", 0f);
    public static final ArrangementSpec Center = new ArrangementSpec("center", 0f);
    public static final ArrangementSpec SpaceBetween = new ArrangementSpec("spaceBetween", 0f);
    public static final ArrangementSpec SpaceEvenly = new ArrangementSpec("spaceEvenly", 0f);
    public static final ArrangementSpec SpaceAround = new ArrangementSpec("spaceAround", 0f);

    public final String kind;
    /** Gap between children in dp (spacedBy). */
    public final float spacing;

    public ArrangementSpec(String kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    /** Arrangement.spacedBy(space). */
    public ArrangementSpec(float spacing) {
        this("spacedBy", spacing);
    }

    public static ArrangementSpec spacedBy(float spacing) {
        return new ArrangementSpec(spacing);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrangementSpec && ((ArrangementSpec) o).kind.equals(kind) && Float.compare(((ArrangementSpec) o).spacing, spacing) == 0;
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Float.hashCode(spacing);
    }

    @Override
    public String toString() {
        return kind.equals("spacedBy") ? "spacedBy(" + spacing + ".dp)" : kind;
    }
}
