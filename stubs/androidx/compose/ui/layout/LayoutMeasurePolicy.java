// Stand-in for the Row/Column/Box measure policies (RowColumnMeasurePolicy, BoxMeasurePolicy): keeps the kind, arrangement and alignment it was made from.
package androidx.compose.ui.layout;

import java.util.Objects;

/**
 * One class stands for the Row, Column and Box policies, told apart by kind, and "box-min" marks
 * propagateMinConstraints. Where the library measures and places children, measure always throws
 * here.
 */
public final class LayoutMeasurePolicy extends app.core.MeasurePolicy implements app.core.BS, app.core.BoxMeasurePolicy, app.core.BoxPolicy, app.core.BoxSpec, app.core.ColumnMeasure, app.core.ColumnMeasurePolicy, app.core.ColumnPolicy, app.core.LayoutPolicy, app.core.MeasureRule, app.core.NodePolicy, app.core.RowMeasure, app.core.RowMeasurePolicy, app.core.RowPolicy, app.core.Wb0, app.core.vk, app.core.TimeoutHandler, app.core.BoxMeasure {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public LayoutMeasurePolicy(String kind, Object arrangement, Object alignment) {
        super(kind);
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** No layout pass runs in this toolkit: nodes are kept for what they show, not where. */
    @Override
    public app.core.MeasureSource measure(app.core.MeasureScope scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("nothing is measured here");
    }

    public static LayoutMeasurePolicy row(Object arrangement, Object alignment) {
        return new LayoutMeasurePolicy("row", arrangement, alignment);
    }

    public static LayoutMeasurePolicy column(Object arrangement, Object alignment) {
        return new LayoutMeasurePolicy("column", arrangement, alignment);
    }

    public static LayoutMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return new LayoutMeasurePolicy(propagateMinConstraints ? "box-min" : "box", null, alignment);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutMeasurePolicy)) return false;
        LayoutMeasurePolicy p = (LayoutMeasurePolicy) o;
        return kind.equals(p.kind) && Objects.equals(arrangement, p.arrangement) && Objects.equals(alignment, p.alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, arrangement, alignment);
    }

    @Override
    public String toString() {
        return kind + "(" + arrangement + ", " + alignment + ")";
    }
}
