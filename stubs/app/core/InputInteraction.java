// Stand-in for androidx.compose.foundation.interaction.Interaction.
package app.core;

public final class InputInteraction {
}
