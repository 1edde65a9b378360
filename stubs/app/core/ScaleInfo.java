// Stand-in for androidx.compose.ui.geometry.Size as the draw context reports it.
package app.core;

public interface ScaleInfo {
    float getWidth();

    float getHeight();
}
