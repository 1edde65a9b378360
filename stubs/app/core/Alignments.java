// Stand-in for androidx.compose.ui.Alignment.Companion: the alignment constants under the names the callers use.
package app.core;

import androidx.compose.ui.BiasAlignment;

public final class Alignments {

    private Alignments() {}

    public static final BiasAlignment TOP_START = BiasAlignment.TopStart;
    public static final BiasAlignment topStart = BiasAlignment.TopStart;
    public static final BiasAlignment TOP_END = BiasAlignment.TopEnd;
    public static final BiasAlignment cornerAlignment = BiasAlignment.TopEnd;
    public static final BiasAlignment CENTER_START = BiasAlignment.CenterStart;
    public static final BiasAlignment CENTER = BiasAlignment.Center;
    public static final BiasAlignment center = BiasAlignment.Center;
    public static final BiasAlignment CENTER_END = BiasAlignment.CenterEnd;
    public static final BiasAlignment BOTTOM_CENTER = BiasAlignment.BottomCenter;
    public static final BiasAlignment BOTTOM_END = BiasAlignment.BottomEnd;
    public static final BiasAlignment TOP = BiasAlignment.Top;
    public static final BiasAlignment rowTop = BiasAlignment.Top;
    public static final BiasAlignment centerVertically = BiasAlignment.CenterVertically;
    public static final BiasAlignment CENTER_VERTICALLY = BiasAlignment.CenterVertically;
    public static final BiasAlignment CENTER_Y = BiasAlignment.CenterVertically;
    public static final BiasAlignment rowCenter = BiasAlignment.CenterVertically;
    public static final BiasAlignment fieldsRow = BiasAlignment.CenterVertically;
    public static final BiasAlignment powerRow = BiasAlignment.CenterVertically;
    public static final BiasAlignment linkRow = BiasAlignment.CenterVertically;
    public static final BiasAlignment start = BiasAlignment.Start;
    public static final BiasAlignment START = BiasAlignment.Start;
    public static final BiasAlignment columnStart = BiasAlignment.Start;
    public static final BiasAlignment columnContent = BiasAlignment.Start;
    public static final BiasAlignment CENTER_HORIZONTALLY = BiasAlignment.CenterHorizontally;
}
