// Stand-in for androidx.compose.ui.window.AndroidPopup_androidKt.Popup(alignment, offset, onDismissRequest, properties, content): the content is composed under a popup node in the same tree (no window is opened here), which keeps the dismiss handler; a focusable one is closed by Back.
package app.core;

import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.layout.LayoutMeasurePolicy;

public final class PopupHelper {
    private PopupHelper() {}

    @SuppressWarnings("unchecked")
    public static void popup(Object alignment, long offset, Object onDismissRequest, PopupSettings properties, Object content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        composer.updateNode(LayoutMeasurePolicy.box(alignment, false), androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy);
        composer.updateNode(ModifierChain.with(null, "popup", alignment, offset, onDismissRequest, properties), androidx.compose.ui.node.ComposeUiNode.SetModifier);
        // A focusable popup takes the back press, as its window does.
        BackHandling.handleBack(properties.focusable && properties.dismissOnBackPress,
                (kotlin.jvm.functions.Function0) onDismissRequest, composer, 0, 0);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.end(true);
    }
}
