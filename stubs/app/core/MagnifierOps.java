// Stand-in for androidx.compose.foundation.PlatformMagnifier.
package app.core;

public interface MagnifierOps {
    void show(long sourceCenter, long magnifierCenter, float zoom);
}
