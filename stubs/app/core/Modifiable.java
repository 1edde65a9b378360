// Stand-in for androidx.compose.foundation.OverscrollEffect (no-op).
package app.core;

public interface Modifiable {
    boolean isActive();

    Modifier modifier();
}
