// Stand-in for androidx.compose.animation.AnimatedContentKt.AnimatedContent, FlowRow and MutableInteractionSource() under the R8-merged name the callers use.
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutScopeInstance;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.layout.LayoutMeasurePolicy;
import java.util.Objects;

public final class ComposeWidgets {
    private ComposeWidgets() {}

    public static MutableInteractionSource interactionSource() {
        return new MutableInteractionSource();
    }

    public static void flowRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        FlowLayouts.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, label, content): a box whose content
     * is composed for the current target in a group keyed by it, so a new target replaces the old
     * content at once (no animation runs here).
     */
    @SuppressWarnings("unchecked")
    public static void animatedContent(Object targetState, androidx.compose.ui.Modifier modifier, Object transitionSpec, String label, Object content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        composer.updateNode(LayoutMeasurePolicy.box(null, false), androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy);
        composer.updateNode(ModifierChain.with(modifier, "animatedContent", label), androidx.compose.ui.node.ComposeUiNode.SetModifier);
        composer.startReplaceGroup(Objects.hashCode(targetState));
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(LayoutScopeInstance.INSTANCE, targetState, composer, 0);
        composer.endReplaceGroup();
        composer.end(true);
    }
}
