// Stand-in for the Layout composable as BasicText, BasicTextField, Spacer, Image and the Row, Column, Box and FlowRow containers use it: emits one LayoutNode through the composer, with the children its content emits.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class UiEmitter {
    private UiEmitter() {}

    private static final LayoutMeasurePolicy LEAF = new LayoutMeasurePolicy("leaf", null, null);

    /** A node with the given modifier and, when not null, text; a text field when onValueChange is not null. */
    public static void leaf(Object composer, Modifier modifier, String text, Object onValueChange) {
        app.core.Composer c = (app.core.Composer) composer;
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(ComposeUiNode.Constructor);
        } else {
            c.useNode();
        }
        c.updateNode(LEAF, ComposeUiNode.SetMeasurePolicy);
        c.updateNode(ModifierChain.of(modifier), ComposeUiNode.SetModifier);
        c.updateNode(text, ComposeUiNode.SetText);
        c.updateNode(onValueChange, ComposeUiNode.SetOnValueChange);
        c.end(true);
    }

    /** A node with the given measure policy and modifier whose children are what content (a composable lambda of scope, composer and changed flags) emits. */
    @SuppressWarnings("unchecked")
    public static void layout(Object composer, Object policy, Modifier modifier, Object scope, Object content) {
        app.core.Composer c = (app.core.Composer) composer;
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(ComposeUiNode.Constructor);
        } else {
            c.useNode();
        }
        c.updateNode(policy, ComposeUiNode.SetMeasurePolicy);
        c.updateNode(ModifierChain.of(modifier), ComposeUiNode.SetModifier);
        if (content != null) ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, c, 0);
        c.end(true);
    }
}
