// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Start.
package app.core;

public final class DragStartEvent implements InputInteraction {
}
