// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the callers use: the node constructor and property setters.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeCompanion {

    private ComposeNodeCompanion() {}

    public static final ComposeUiNode INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Constructor constructor = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setLocals = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SetModifier;
}
