// Stand-in for androidx.compose.ui.Alignment.Companion (R8 name Iy): b TopStart, f Center, k Top, l CenterVertically, n Start, p CenterHorizontally.
package app.core;

import androidx.compose.ui.BiasAlignment;

public final class Iy {

    private Iy() {}

    public static final BiasAlignment b = BiasAlignment.TopStart;
    public static final BiasAlignment f = BiasAlignment.Center;
    public static final BiasAlignment k = BiasAlignment.Top;
    public static final BiasAlignment l = BiasAlignment.CenterVertically;
    public static final BiasAlignment n = BiasAlignment.Start;
    public static final BiasAlignment p = BiasAlignment.CenterHorizontally;
}
