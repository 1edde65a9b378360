// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release under the name the Kotlin callers use.
package app.core;

public final class PressRelease extends PressReleaseEvent {
    public PressRelease(PressStart press) {
        super(press);
    }

    /** The press this one ends. */
    public PressStartEvent getPress() {
        return start;
    }
}
