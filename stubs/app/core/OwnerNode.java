// Stand-in for androidx.compose.ui.Modifier.Node (foundation node).
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class OwnerNode {
    /** The press still waiting for its release, or null. */
    public Object pendingRelease;
    /** Where the node's interactions go, or null. */
    public Callback2 callback;
    private CoroutineScope scope;

    /** The node's own scope on the main thread, made on first use. */
    public CoroutineScope coroutineScope() {
        if (scope == null) scope = CoroutineScopeKt.MainScope();
        return scope;
    }
}
