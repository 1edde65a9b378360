// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release (PressRelease extends it).
package app.core;

public class PressReleaseEvent implements InputInteraction {
    /** The press this one ends. */
    public final PressStartEvent start;

    public PressReleaseEvent(PressStartEvent start) {
        this.start = start;
    }
}
