// Stand-in for an R8 outline of androidx.compose under the name the callers use: Icons.Filled.Person.
package app.core;

public final class StringsHelper {
    private StringsHelper() {}

    public static androidx.compose.ui.graphics.vector.ImageVector rowIcon() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.Person");
    }
}
