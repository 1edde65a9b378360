// Stand-in for androidx.core.view.WindowInsetsCompat.Impl: the platform insets, with defaults its subclasses override.
package app.core;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class BaseInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets windowInsets;

    public BaseInsetsImpl(WindowInsetsCompat host, WindowInsets windowInsets) {
        this.host = host;
        this.windowInsets = windowInsets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(Insets stableInsets) {
    }
}
