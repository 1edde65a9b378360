// Stand-in for androidx.compose.ui.semantics.Role under this name.
package app.core;

public interface SemanticRole {
}
