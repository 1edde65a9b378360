// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under the name the Kotlin callers use.
package app.core;

public final class PressStart extends PressStartEvent {
}
