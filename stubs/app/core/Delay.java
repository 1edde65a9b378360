// Stand-in for the R8-merged class of androidx.compose outlines under the name the callers use: materializeModifier, Dialog and BoxWithConstraints. The dialog and the box are composed in the same tree (no window is opened here), the dialog node keeping its dismiss handler.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.layout.LayoutMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Delay {
    private Delay() {}

    /** materializeModifier(composer, modifier): there are no composed modifiers here, so the chain serves as it is. */
    public static ModifierChain materialize(Object composer, Modifier modifier) {
        return ModifierChain.of(modifier);
    }

    /** Dialog(onDismissRequest, properties, content). */
    @SuppressWarnings("unchecked")
    public static void dialog(Object onDismissRequest, Object properties, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        open(c, LayoutMeasurePolicy.box(Alignments.CENTER, false), ModifierChain.with(null, "dialog", onDismissRequest, properties));
        // Back dismisses the dialog when its properties say so (as the dialog window does).
        BackHandling.handleBack(!(properties instanceof ComposeComponents.DismissRequestHandler)
                || ((ComposeComponents.DismissRequestHandler) properties).dismissOnBackPress, (Function0) onDismissRequest, c, 0, 0);
        ((Function2<Object, Object, Object>) content).invoke(c, 0);
        c.end(true);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): nothing is measured here, so the scope's constraints have no bounds. */
    @SuppressWarnings("unchecked")
    public static void boxWithConstraints(Modifier modifier, Object alignment, boolean propagateMinConstraints, Object content,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        open(c, LayoutMeasurePolicy.box(alignment, propagateMinConstraints), ModifierChain.of(modifier));
        long constraints = ConstraintsFactory.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        ((Function3<Object, Object, Object, Object>) content).invoke(constraints, c, 0);
        c.end(true);
    }

    private static void open(Composer c, LayoutMeasurePolicy policy, Modifier modifier) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(ComposeUiNode.Constructor);
        } else {
            c.useNode();
        }
        c.updateNode(policy, ComposeUiNode.SetMeasurePolicy);
        c.updateNode(modifier, ComposeUiNode.SetModifier);
    }
}
