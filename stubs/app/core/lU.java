// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under this name.
package app.core;

public interface lU extends Modifier {
    androidx.compose.ui.ModifierChain a = androidx.compose.ui.ModifierChain.EMPTY;
}
