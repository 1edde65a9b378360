// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the callers use: the node constructor and property setters.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeOps {

    private UiNodeOps() {}

    public static final ComposeUiNode.Constructor CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter SET_LOCALS = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Constructor nodeConstructor = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setLocals = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SetModifier;

    public static ComposeUiNode.Constructor constructor() {
        return ComposeUiNode.Constructor;
    }

    public static ComposeUiNode.Setter setKeyHash() {
        return ComposeUiNode.SetCompositeKeyHash;
    }

    public static ComposeUiNode.Setter setLocals() {
        return ComposeUiNode.SetCompositionLocalMap;
    }

    public static ComposeUiNode.Setter setMeasurePolicy() {
        return ComposeUiNode.SetMeasurePolicy;
    }

    public static ComposeUiNode.Setter setModifier() {
        return ComposeUiNode.SetModifier;
    }
}
