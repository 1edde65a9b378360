// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (the receiver of a semantics block).
package app.core;

public interface SemanticsReceiver {
    void set(Object key, Object value);
}
