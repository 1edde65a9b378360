// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource.
package app.core;

public interface InteractionSource {
}
