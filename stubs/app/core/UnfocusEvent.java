// Stand-in for androidx.compose.foundation.interaction.FocusInteraction$Unfocus.
package app.core;

public final class UnfocusEvent {
}
