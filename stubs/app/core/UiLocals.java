// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity under the name some callers use.
package app.core;

public final class UiLocals {
    private UiLocals() {}

    public static final LocalKey DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity;
}
