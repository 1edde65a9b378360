// Stand-in for androidx.compose.foundation.layout.PaddingValues under this name.
package app.core;

public class EdgePadding extends androidx.compose.foundation.layout.PaddingValues {
    public EdgePadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
