// Stand-in for androidx.compose.ui.semantics.Role under this name.
package app.core;

public final class Role extends androidx.compose.ui.semantics.Role {
    public Role(int value) {
        super(value);
    }
}
