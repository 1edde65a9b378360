// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel (PressCancel extends it).
package app.core;

public class PressCancelEvent implements InputInteraction {
    /** The press this one ends. */
    public final PressStartEvent start;

    public PressCancelEvent(PressStartEvent start) {
        this.start = start;
    }
}
