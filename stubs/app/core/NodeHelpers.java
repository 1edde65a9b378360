// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier and Icons.Filled.CheckBox (R8-merged).
package app.core;

public final class NodeHelpers {
    private NodeHelpers() {}

    public static androidx.compose.ui.ModifierChain materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ModifierChain.of(modifier);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector checkedIcon() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.CheckBox");
    }
}
