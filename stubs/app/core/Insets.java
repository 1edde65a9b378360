// Stand-in for androidx.compose.foundation.layout.PaddingValues under this name.
package app.core;

public interface Insets {
}
