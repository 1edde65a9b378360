// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under the name the Kotlin callers use.
package app.core;

public final class PressCancel extends PressCancelEvent {
    public PressCancel(PressStart press) {
        super(press);
    }

    /** The press this one ends. */
    public PressStartEvent getPress() {
        return start;
    }
}
