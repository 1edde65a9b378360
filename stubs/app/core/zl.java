// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the callers use: the node constructor and property setters.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class zl {

    private zl() {}

    public static final ComposeUiNode.Constructor b = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter d = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Setter e = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter f = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter g = ComposeUiNode.SetCompositeKeyHash;
}
