// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Stop.
package app.core;

public final class DragStopEvent implements InputInteraction {
    /** The drag this one ends. */
    public final DragStartEvent start;

    public DragStopEvent(DragStartEvent start) {
        this.start = start;
    }
}
