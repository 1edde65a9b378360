// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the callers use: the node constructor and property setters.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodes {

    private ComposeNodes() {}

    public static final ComposeUiNode Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Constructor Constructor = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter SetDensity = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter SetModifier = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Constructor constructor = ComposeUiNode.Constructor;
    /** Cache of the built search icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector searchIcon;
    public static final ComposeUiNode.Setter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setLocalMap = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SetModifier;

    /** materializeModifier(composer, modifier). */
    public static androidx.compose.ui.ModifierChain materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        // The composer is ignored here. Compose's materializeModifier uses it to expand composed
        // modifiers.
        return androidx.compose.ui.ModifierChain.of(modifier);
    }
}
