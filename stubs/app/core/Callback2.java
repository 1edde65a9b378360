// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource.
package app.core;

public interface Callback2 {
    /** Emits an interaction without waiting; false when it could not be taken. */
    boolean tryEmit(Object interaction);
}
