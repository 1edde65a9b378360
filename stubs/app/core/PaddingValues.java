// Stand-in for androidx.compose.foundation.layout.PaddingValues under this name.
package app.core;

public final class PaddingValues extends EdgePadding {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
