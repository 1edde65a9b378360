// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal.
package app.core;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement {
}
