// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release.
package app.core;

public final class PressReleaseEvent {
}
