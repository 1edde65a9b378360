// Stand-in for androidx.compose.material.icons.filled.StarKt (R8 name hv0): d caches Icons.Filled.Star once built.
package app.core;

public final class hv0 {
    private hv0() {}

    public static WH d;
}
