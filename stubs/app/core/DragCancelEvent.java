// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Cancel.
package app.core;

public final class DragCancelEvent implements InputInteraction {
    /** The drag this one ends. */
    public final DragStartEvent start;

    public DragCancelEvent(DragStartEvent start) {
        this.start = start;
    }
}
