package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the segmented control again with the arguments it was first called with. kind is the merged lambda's id. */
public final class SegmentedRestart implements Function2 {
    public final String left;
    public final String right;
    public final boolean rightSelected;
    public final Function1 onSelect;
    public final int changed;
    public final int kind;

    public SegmentedRestart(String left, String right, boolean rightSelected, Function1 onSelect, int changed, int kind) {
        this.left = left;
        this.right = right;
        this.rightSelected = rightSelected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DateFormats.drawSegmentedControl(left, right, rightSelected, onSelect, (El) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
