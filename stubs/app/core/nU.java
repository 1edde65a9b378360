// Stand-in for androidx.compose.ui.Modifier$Node.
package app.core;

public abstract class nU {
    /** shouldAutoInvalidate: whether the node is invalidated when the modifier that made it changes. */
    public boolean r0() {
        return true;
    }
}
