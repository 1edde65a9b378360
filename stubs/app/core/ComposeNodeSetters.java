// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the callers use: the node constructor and property setters.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeSetters {

    private ComposeNodeSetters() {}

    public static final ComposeUiNode.Constructor nodeFactory = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setLocalMap = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Setter setPolicy = ComposeUiNode.SetMeasurePolicy;
}
