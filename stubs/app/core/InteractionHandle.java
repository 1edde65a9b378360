// Stand-in for the class R8 made of androidx.compose.foundation.interaction.MutableInteractionSource and androidx.compose.ui.semantics.Role: an interaction source that also carries a role value.
package app.core;

public final class InteractionHandle extends androidx.compose.foundation.interaction.MutableInteractionSource {
    public final int role;

    public InteractionHandle(int role) {
        this.role = role;
    }
}
