// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the callers use: the node constructor and property setters.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {

    private NodeSetters() {}

    public static final ComposeUiNode.Constructor CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter SET_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter SET_LOCALS = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Setter SET_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Constructor b = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Constructor constructor = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter d = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Setter e = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter f = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Constructor factory = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter g = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setCompositionLocals = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setLocalMap = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setLocals = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Setter setPolicy = ComposeUiNode.SetMeasurePolicy;
}
