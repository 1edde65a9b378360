// Stand-in for androidx.compose.foundation.PlatformMagnifier.
package app.core;

public interface MagnifierHandle {
}
