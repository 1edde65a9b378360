// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under this name: LocalDensity and LocalUriHandler.
package app.core;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class Locals {

    private Locals() {}

    public static final LocalKey DENSITY = CompositionLocalsKt.LocalDensity;
    public static final LocalKey density = CompositionLocalsKt.LocalDensity;
    public static final LocalKey uriHandler = CompositionLocalsKt.LocalUriHandler;
}
