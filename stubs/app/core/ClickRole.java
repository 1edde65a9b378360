// Stand-in for androidx.compose.ui.semantics.Role under this name.
package app.core;

public final class ClickRole extends androidx.compose.ui.semantics.Role {
    public ClickRole(int value) {
        super(value);
    }
}
