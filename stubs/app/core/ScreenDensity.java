// Stand-in for androidx.compose.ui.unit.Density under this name.
package app.core;

public interface ScreenDensity {
    float density();

    default float pxToDp(int px) {
        return px / density();
    }

    default float toDp(int px) {
        return px / density();
    }
}
