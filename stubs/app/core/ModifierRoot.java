// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under this name.
package app.core;

public interface ModifierRoot extends Modifier {
    androidx.compose.ui.ModifierChain INSTANCE = androidx.compose.ui.ModifierChain.EMPTY;
    androidx.compose.ui.ModifierChain a = androidx.compose.ui.ModifierChain.EMPTY;
}
