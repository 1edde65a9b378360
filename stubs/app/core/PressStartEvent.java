// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (PressStart extends it).
package app.core;

public class PressStartEvent implements InputInteraction {
}
