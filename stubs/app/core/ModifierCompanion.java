// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under this name.
package app.core;

public interface ModifierCompanion extends Modifier {
    androidx.compose.ui.ModifierChain INSTANCE = androidx.compose.ui.ModifierChain.EMPTY;
    androidx.compose.ui.ModifierChain empty = androidx.compose.ui.ModifierChain.EMPTY;
    androidx.compose.ui.ModifierChain instance = androidx.compose.ui.ModifierChain.EMPTY;
}
