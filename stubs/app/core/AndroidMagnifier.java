// Stand-in for androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl$PlatformMagnifierImpl: the platform magnifier, shown and moved by MagnifierWrapper.
package app.core;

import android.widget.Magnifier;

public final class AndroidMagnifier extends MagnifierWrapper implements MagnifierHandle {
    public AndroidMagnifier(Magnifier magnifier) {
        super(magnifier);
    }
}
