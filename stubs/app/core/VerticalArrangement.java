// Stand-in for androidx.compose.foundation.layout.Arrangement$Vertical.
package app.core;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement {
}
