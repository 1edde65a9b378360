// Stand-in for androidx.compose.material.icons.filled.Stop (Icons.Filled.Stop): the cache of the built icon, filled by its first caller.
package app.core;

public final class StopIcons {
    private StopIcons() {}

    public static VectorIcon stopIcon;
}
