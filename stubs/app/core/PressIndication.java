// Stand-in for androidx.compose.ui.semantics.Role under the name an R8 outline returns it as (passed on as the role of clickable).
package app.core;

public final class PressIndication extends androidx.compose.ui.semantics.Role {
    public PressIndication(int value) {
        super(value);
    }
}
