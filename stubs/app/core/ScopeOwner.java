// Stand-in for androidx.compose.runtime.RecomposeScopeOwner: the composition a restart scope belongs to.
package app.core;

public interface ScopeOwner {
    /** Marks scope for recomposition because value changed; null when the owner takes no note. */
    ChangeResult invalidate(ObserverHandle scope, Object value);

    boolean getReleased();

    void setReleased(boolean released);
}
