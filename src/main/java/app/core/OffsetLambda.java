/*
 * Computes one float from a lazy list's state on each invoke, chosen by kind. Kind 0 derives a
 * size from the viewport. Kind 1 gives a scroll position that counts every item as 500 units.
 * Other kinds give the same position plus 100 while the list can still scroll forward.
 */
package app.core;

public final class OffsetLambda extends LambdaBase implements ValueProvider {
    public final int kind;
    public final LazyListSemanticsState owner;

    public OffsetLambda(LazyListSemanticsState owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ListState listState = this.owner.stateHolder.listState;
                long packed;
                if (listState.getLayoutInfo().orientation == Orientation.Vertical) {
                    MeasureSource measureSource = listState.getLayoutInfo().measureResult;
                    // Vertical lists take the low 32 bits of the packed size; horizontal lists
                    // take the high 32 bits.
                    packed = PhoneFormatter.packSize(measureSource.getWidth(), measureSource.getHeight()) & 4294967295L;
                } else {
                    MeasureSource measureSource2 = listState.getLayoutInfo().measureResult;
                    packed = PhoneFormatter.packSize(measureSource2.getWidth(), measureSource2.getHeight()) >> 32;
                }
                int viewportSize = (int) packed;
                ListState listState2 = this.owner.stateHolder.listState;
                // Result is size + viewportStartOffset - afterContentPadding. For example, size
                // 1000, start offset -50 and padding 20 give 930.
                return Float.valueOf((float) (viewportSize - (-listState2.getLayoutInfo().viewportStartOffset + listState2.getLayoutInfo().afterContentPadding)));
            }
            case 1: {
                ListState listState3 = this.owner.stateHolder.listState;
                // Index 3 with offset 40 gives 3 × 500 + 40 = 1540.
                return Float.valueOf((float) ((((Layout) listState3.scrollPosition.indexState).getIntValue() * 500) + ((Layout) listState3.scrollPosition.offsetState).getIntValue()));
            }
            default: {
                ListState listState4 = this.owner.stateHolder.listState;
                int index = ((Layout) listState4.scrollPosition.indexState).getIntValue();
                int offset = ((Layout) listState4.scrollPosition.offsetState).getIntValue();
                // With index 3 and offset 40, the result is 1640 if the list can scroll forward
                // and 1540 otherwise.
                return listState4.canScrollForward() ? Float.valueOf((float) ((index * 500) + offset) + 100) : Float.valueOf((float) ((index * 500) + offset));
            }
        }
    }
}
