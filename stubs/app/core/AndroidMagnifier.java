// Stand-in for androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl$PlatformMagnifierImpl.
package app.core;

import android.widget.Magnifier;

public final class AndroidMagnifier implements MagnifierHandle {
    /** The platform magnifier this handle shows and moves. */
    public final Magnifier magnifier;

    public AndroidMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
