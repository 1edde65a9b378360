// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus.
package app.core;

public final class FocusEvent {
}
