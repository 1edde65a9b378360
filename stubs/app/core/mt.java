// Stand-in for androidx.compose.material.icons.filled.PersonKt (R8 name mt): C = Icons.Filled.Person.
package app.core;

public final class mt {
    private mt() {}

    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.Person");
    }
}
