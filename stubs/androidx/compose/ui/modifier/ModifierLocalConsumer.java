// Stand-in for androidx.compose.ui.modifier.ModifierLocalConsumer: a modifier that reads modifier locals.
package androidx.compose.ui.modifier;

public interface ModifierLocalConsumer {
    /** Called when the modifier locals this consumer reads may have changed; the reads go through scope. */
    void onModifierLocalsUpdated(ModifierLocalReadScope scope);
}
