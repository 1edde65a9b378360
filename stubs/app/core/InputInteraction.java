// Stand-in for androidx.compose.foundation.interaction.Interaction.
package app.core;

public interface InputInteraction extends AudioFrame {
}
