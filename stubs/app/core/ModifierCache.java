// Stand-in for androidx.compose.ui.node.LookaheadDelegate.
package app.core;

public final class ModifierCache {
}
