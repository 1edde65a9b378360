// Stand-in for androidx.compose.foundation.FocusableInteractionNode.
package app.core;

public final class InteractionEmitter {
}
