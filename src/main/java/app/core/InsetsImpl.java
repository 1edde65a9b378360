/*
 * Compat-layer wrapper around a platform WindowInsets. The consume calls wrap the platform's
 * consumed result in a new compat object, isConsumed forwards directly, and stable insets are
 * built lazily from the four platform edges and cached in a field that setStableInsets can
 * overwrite.
 */
package app.core;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.WindowInsets;

public class InsetsImpl extends BaseInsetsImpl
{
    public Insets stableInsets;

    public InsetsImpl(final WindowInsetsCompat wrapper, final WindowInsets windowInsets) {
        super(wrapper, windowInsets);
        // Null marks stable insets as not yet computed.
        this.stableInsets = null;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.windowInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.windowInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets getStableInsets() {
        // Computed only on first use; later calls return the same cached Insets, including one
        // supplied through setStableInsets.
        if (this.stableInsets == null) {
            final WindowInsets windowInsets = this.windowInsets;
            this.stableInsets = Insets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.windowInsets.isConsumed();
    }

    @Override
    public void setStableInsets(final Insets stableInsets) {
        this.stableInsets = stableInsets;
    }
}
