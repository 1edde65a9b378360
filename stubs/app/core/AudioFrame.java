// Stand-in for androidx.compose.foundation.interaction.Interaction under the name SwitchAction gives it (InputInteraction extends it).
package app.core;

public interface AudioFrame {
}
