// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Cancel.
package app.core;

public final class DragCancelEvent {
}
