package app.core;

import android.view.View;

/**
 * Callback that receives window insets for a view and returns the insets to pass on.
 */
public interface WindowInsetsListener {
    public abstract InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsetsCompat);
}
