// Stand-in for androidx.compose.ui.modifier.ModifierLocalConsumer.
package app.core;

public final class ModifierLocalConsumer {
}
