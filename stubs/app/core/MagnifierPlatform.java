// Stand-in for androidx.compose.foundation.PlatformMagnifierFactory.
package app.core;

public interface MagnifierPlatform {
}
