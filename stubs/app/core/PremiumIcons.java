// Stand-in for androidx.compose.material.icons.filled.WorkspacePremium (Icons.Filled.WorkspacePremium): the cache of the built icon, filled by its first caller.
package app.core;

public final class PremiumIcons {
    private PremiumIcons() {}

    public static VectorIcon workspacePremium;
}
