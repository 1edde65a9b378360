package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A segment of the two-segment control: tells its select action whether the right one was chosen. */
public final class SlotSelectAction implements ValueProvider {
    public final int index;
    public final Function1 onSelect;

    public SlotSelectAction(int index, Function1 onSelect) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        this.onSelect.invoke(this.index == 1);
        return Unit.INSTANCE;
    }
}
