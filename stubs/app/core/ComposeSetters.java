// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the callers use: the node constructor and property setters.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeSetters {

    private ComposeSetters() {}

    public static final ComposeUiNode.Constructor constructor = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setCompositionLocalMap = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SetModifier;
}
