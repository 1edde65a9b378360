// Stand-in for androidx.compose.ui.node.BackwardsCompatNode.
package app.core;

public final class CompatModifierNode implements androidx.compose.ui.modifier.ModifierLocalReadScope {
    /** The modifier element this node wraps. */
    public final Object element;

    public CompatModifierNode(Object element) {
        this.element = element;
    }

    /** Lets a consumer element read its modifier locals again; other elements read none. */
    public void refresh() {
        if (element instanceof androidx.compose.ui.modifier.ModifierLocalConsumer) {
            ((androidx.compose.ui.modifier.ModifierLocalConsumer) element).onModifierLocalsUpdated(this);
        }
    }
}
