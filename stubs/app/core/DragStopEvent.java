// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Stop.
package app.core;

public final class DragStopEvent {
}
