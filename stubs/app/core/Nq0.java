// Stand-in for androidx.compose.material.icons.filled.BugReport (R8 name Nq0): the cache of the built icon, filled by its first caller.
package app.core;

public final class Nq0 {
    private Nq0() {}

    public static WH p;
}
