// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the R8-merged name some callers use: LocalDensity, LocalLayoutDirection, LocalFontFamilyResolver, LocalInputModeManager.
package app.core;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class CompositionLocals {
    private CompositionLocals() {}

    public static final LocalKey DENSITY = CompositionLocalsKt.LocalDensity;
    public static final LocalKey density = CompositionLocalsKt.LocalDensity;
    public static final LocalKey densityLocal = CompositionLocalsKt.LocalDensity;
    public static final LocalKey layoutDirection = CompositionLocalsKt.LocalLayoutDirection;
    public static final LocalKey layoutDirectionLocal = CompositionLocalsKt.LocalLayoutDirection;
    public static final LocalKey fontFamilyResolver = CompositionLocalsKt.LocalFontFamilyResolver;
    public static final LocalKey inputModeManager = CompositionLocalsKt.LocalInputModeManager;
}
