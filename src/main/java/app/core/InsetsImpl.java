package app.core;

import android.view.WindowInsets;

/**
 * Wraps platform WindowInsets and computes the stable insets lazily.
 */
public class InsetsImpl extends BaseInsetsImpl
{
    public EdgeInsets stableInsets;

    public InsetsImpl(final InsetsWrapper wrapper, final WindowInsets windowInsets) {
        super(wrapper, windowInsets);
        // Null means the stable insets are not read yet. They are filled on first access or by the
        // setter.
        this.stableInsets = null;
    }

    @Override
    public InsetsWrapper consumeStableInsets() {
        // The result wraps a new WindowInsets with no view, so this wrapper is left unchanged.
        return InsetsWrapper.wrap(null, this.windowInsets.consumeStableInsets());
    }

    @Override
    public InsetsWrapper consumeSystemWindowInsets() {
        return InsetsWrapper.wrap(null, this.windowInsets.consumeSystemWindowInsets());
    }

    @Override
    public final EdgeInsets getStableInsets() {
        // The values are read from the platform once. A value passed to the setter replaces them
        // and is never recomputed.
        if (this.stableInsets == null) {
            final WindowInsets windowInsets = this.windowInsets;
            this.stableInsets = EdgeInsets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.windowInsets.isConsumed();
    }

    @Override
    public void setStableInsets(final EdgeInsets stableInsets) {
        this.stableInsets = stableInsets;
    }
}
