// Stand-in for androidx.compose.ui.semantics.Role under this name, with Role(value).
package app.core;

public interface UiRole {
    static androidx.compose.ui.semantics.Role of(int value) {
        return new androidx.compose.ui.semantics.Role(value);
    }
}
