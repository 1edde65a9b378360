// Stand-in for androidx.compose.foundation.ScrollState under the name some callers give it (the scroll state of the server info column).
package app.core;

public interface ThemeStyle {
}
