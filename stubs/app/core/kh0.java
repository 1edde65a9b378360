// Stand-in for androidx.compose.material.icons.filled.StarBorderKt (R8 name kh0): a caches Icons.Filled.StarBorder once built.
package app.core;

public final class kh0 {
    private kh0() {}

    public static WH a;
}
