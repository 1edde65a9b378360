// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press.
package app.core;

public final class PressStart {
}
