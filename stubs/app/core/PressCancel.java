// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel.
package app.core;

public final class PressCancel {
}
