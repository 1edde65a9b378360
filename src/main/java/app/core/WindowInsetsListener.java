/*
 * Callback contract that receives a view and its window insets and returns a WindowInsetsCompat.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface WindowInsetsListener {
    public abstract WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
