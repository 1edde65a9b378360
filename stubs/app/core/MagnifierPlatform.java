// Stand-in for androidx.compose.foundation.PlatformMagnifierFactory.
package app.core;

import android.view.View;

public interface MagnifierPlatform {
    /** Makes a magnifier over the view; size is a packed DpSize, the dp values may be NaN for the platform default. */
    MagnifierHandle create(View view, boolean usePlatformDefaultWidth, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom);

    /** Whether the platform can show a magnifier at all. */
    boolean isSupported();
}
