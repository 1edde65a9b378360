// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical.
package app.core;

public interface Gc extends androidx.compose.foundation.layout.Arrangement {
}
