// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the callers use: the node constructor and property setters.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeUpdaters {

    private ComposeUpdaters() {}

    public static final ComposeUiNode.Constructor CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter SET_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter SET_LOCAL_MAP = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter SET_MEASURE = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Constructor constructor = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setDensity = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SetModifier;
}
