// Stand-in for androidx.compose.ui.ComposedModifierKt (R8 name i10, merged): E = materializeModifier, w = Icons.Filled.CheckBox.
package app.core;

public final class i10 {
    private i10() {}

    public static androidx.compose.ui.ModifierChain E(Object composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ModifierChain.of(modifier);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.CheckBox");
    }
}
