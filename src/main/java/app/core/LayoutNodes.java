package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.layout.LayoutMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Opens a Column or Row layout node for the screen bodies written as plain classes; the caller
 * emits the children and then closes the node with composer.endNode().
 */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static void openColumn(Composer composer, Modifier modifier, float spacing) {
        open(composer, modifier, LayoutMeasurePolicy.column(spacing > 0 ? Arrangements.spacedBy(spacing) : Arrangements.top, Alignments.start));
    }

    public static void openRow(Composer composer, Modifier modifier, float spacing) {
        open(composer, modifier, LayoutMeasurePolicy.row(spacing > 0 ? Arrangements.spacedBy(spacing) : Arrangements.start, Alignments.centerVertically));
    }

    private static void open(Composer composer, Modifier modifier, LayoutMeasurePolicy policy) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        composer.updateNode(policy, ComposeUiNode.SetMeasurePolicy);
        composer.updateNode(modifier == null ? ModifierChain.EMPTY : modifier, ComposeUiNode.SetModifier);
    }
}
